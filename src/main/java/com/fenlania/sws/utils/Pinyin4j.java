/*
 * Finds the upper-case pinyin initial of a city name's first character, for sorting cities under A
 * to Z. A fixed table of polyphonic characters is consulted before pinyin4j, so that their
 * city-name reading wins over pinyin4j's first reading. Characters that pinyin4j cannot convert
 * are returned upper-cased.
 */
package com.fenlania.sws.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.HashMap;
import java.util.Map;

/**
 * Pinyin initial of a city name, for the A-Z city index.
 */
public class Pinyin4j {

    /**
     * Characters with several readings whose first pinyin4j reading is not the one used at the
     * start of city names: 重庆 chong, 长沙/长春/长治 chang, 厦门 xia, 荥阳 xing, 单县 shan,
     * 莘县 shen, 番禺 pan.
     */
    private static final Map<Character, String> CITY_INITIALS = new HashMap<>();

    static {
        CITY_INITIALS.put('重', "C");
        CITY_INITIALS.put('长', "C");
        CITY_INITIALS.put('厦', "X");
        CITY_INITIALS.put('荥', "X");
        CITY_INITIALS.put('单', "S");
        CITY_INITIALS.put('莘', "S");
        CITY_INITIALS.put('番', "P");
    }

    /**
     * Set once in the constructor and reused for every call, so one instance can convert many
     * names.
     */
    private final HanyuPinyinOutputFormat format;

    public Pinyin4j() {
        format = new HanyuPinyinOutputFormat();
        // Upper case without tone digits, with ü written as v, so readings come back as plain
        // letters like "BEI" and only their first letter is used.
        format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    /**
     * The upper-case initial of the first character's pinyin, e.g. 北京市 gives "B" and 重庆市
     * gives "C". A first character that is not a Chinese character is returned upper-cased;
     * an empty name gives "".
     */
    public String toPinYinUppercaseInitials(String text) throws BadHanyuPinyinOutputFormatCombination {
        if (text == null || text.length() == 0) {
            return "";
        }
        char first = text.charAt(0);
        // Checked before pinyin4j so that these characters get their city reading. For example, 重
        // would otherwise start with pinyin4j's first reading.
        String initial = CITY_INITIALS.get(first);
        if (initial != null) {
            return initial;
        }
        // pinyin4j returns null for a character that is not Chinese, which leads to the fallback
        // below. For example, "abc" gives "A" and "1号" gives "1".
        String[] pinyins = PinyinHelper.toHanyuPinyinStringArray(first, format);
        if (pinyins != null && pinyins.length > 0 && pinyins[0].length() > 0) {
            // Only the first of possibly several readings is used, and only its first letter.
            return pinyins[0].substring(0, 1);
        }
        return String.valueOf(first).toUpperCase();
    }
}
