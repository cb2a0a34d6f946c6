/*
 * Holds three independent boolean flags. Each one can be read either as a public field or through
 * its accessor, so direct field writes bypass the setters.
 */
package com.fenlania.sws.bean;

public class CheckBean {

    /**
     * The isAnswer field and the isAnswer() method can share a name because Java keeps fields and
     * methods in separate namespaces.
     */
    public boolean isAnswer;
    public boolean isCheck;
    public boolean isEdit;

    public boolean isAnswer() {
        return isAnswer;
    }

    public void setAnswer(boolean answer) {
        isAnswer = answer;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }
}
