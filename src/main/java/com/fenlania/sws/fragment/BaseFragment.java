/*
 * Delays a subclass's data load until the fragment's view has been created and it is visible to
 * the user. It calls the abstract GetData from whichever of the two callbacks, onActivityCreated
 * or setUserVisibleHint, arrives second.
 */
package com.fenlania.sws.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.trello.rxlifecycle2.components.support.RxFragment;

public abstract class BaseFragment extends RxFragment {

    protected boolean isVisibleToUser;
    protected boolean isViewInit;
    protected boolean isDataInitiated;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewInit = true;
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        lazyLoad();
    }

    private void lazyLoad() {
        // Nothing in this class sets isDataInitiated. So unless a subclass does, every later
        // switch to visible after view creation triggers another GetData.
        if (getUserVisibleHint() && isViewInit && !isDataInitiated) {
            GetData();
        }
    }

    public abstract void GetData();
}
