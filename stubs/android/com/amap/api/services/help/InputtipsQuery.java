/** Stand-in for the AMap search SDK (not served): the keyword and city of a tips request. */
package com.amap.api.services.help;

public class InputtipsQuery {

    final String keyword;
    final String city;

    public InputtipsQuery(String keyword, String city) {
        this.keyword = keyword;
        this.city = city;
    }

    /** The stand-in's tips always lie in the query's city. */
    public void setCityLimit(boolean cityLimit) {
    }
}
