/*
 * Maps an XML-RPC array element onto one required data child, whose Data object holds the array's
 * values.
 */
package com.ralmevia.videoplayermy.subtitle.opensubtitlelibrary.Models.Network;

import org.simpleframework.xml.Element;

public class Array {

    @Element(name = "data")
    public Data mData;

    public Array() {
    }

    public Array(Data data) {
        this.mData = data;
    }

    public Data getData() {
        return mData;
    }

    public void setData(Data data) {
        this.mData = data;
    }
}
