package dsp;

import java.util.HashMap;

import dspmodel.AdSize;

/**
 * The extra request parameters of the loaders that ask for several ads.
 */
final class Requests {
    private Requests() {
    }

    static HashMap<String, Object> count(int count, AdSize size) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("count", count);
        if (size != null) {
            params.put("width", size.width);
            params.put("height", size.height);
        }
        return params;
    }

    static <T> java.util.List<T> first(java.util.List<T> list, int count) {
        return count > 0 && list.size() > count ? list.subList(0, count) : list;
    }
}
