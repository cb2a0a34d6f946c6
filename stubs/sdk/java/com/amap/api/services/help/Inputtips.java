// Stand-in for the AMap search SDK: input-suggestion listener type only.
package com.amap.api.services.help;

import java.util.List;

/**
 * Stand-in for the AMap search SDK: only the listener type of the input suggestions, which the app
 * implements but never asks for.
 */
public class Inputtips {

    public interface InputtipsListener {

        void onGetInputtips(List<Tip> tipList, int rCode);
    }
}
