/*
 * Holds the values of an array's data element as an inline list, so each value element sits
 * directly under data with no wrapper.
 */
package com.ralmevia.videoplayermy.subtitle.opensubtitlelibrary.Models.Network;

import java.util.List;

import org.simpleframework.xml.ElementList;

public class Data {

    /**
     * Marked optional, so a data element with no values reads without error.
     */
    @ElementList(inline = true, required = false)
    public List<Value> mValues;

    public Data() {
    }

    public Data(List<Value> values) {
        this.mValues = values;
    }

    public List<Value> getValues() {
        return mValues;
    }

    public void setValues(List<Value> values) {
        this.mValues = values;
    }
}
