/*
 * Models an XML-RPC value element, which may hold a string, array, double, struct or int child.
 * Each single-argument constructor fills one field and leaves the rest null, while the
 * five-argument constructor sets them all. Every child element is optional.
 */
package com.ralmevia.videoplayermy.subtitle.opensubtitlelibrary.Models.Network;

import com.ralmevia.videoplayermy.subtitle.opensubtitlelibrary.Network.MethodBodyGenerator.DoubleConverter;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

@Root(name = "value")
public class Value {

    @Element(name = "string", required = false)
    public String mString;

    @Element(name = "array", required = false)
    public Array mArray;

    /**
     * Both reading and writing go through DoubleConverter, so 2.75 is sent as 2, while received
     * text is parsed as a full double.
     */
    @Element(name = "double", required = false)
    @Convert(DoubleConverter.class)
    public Double mDouble;

    @Element(name = "struct", required = false)
    public Struct mStruct;

    @Element(name = "int", required = false)
    public Integer mSubtitleId;

    public Value() {
    }

    public Value(String string) {
        this.mString = string;
    }

    public Value(Struct struct) {
        this.mStruct = struct;
    }

    public Value(int string) {
        this.mSubtitleId = string;
    }

    public Value(double string) {
        this.mDouble = string;
    }

    public Value(Array array) {
        this.mArray = array;
    }

    public Value(Array array, Double mDouble, String string, Struct struct, Integer subtitleId) {
        this.mArray = array;
        this.mDouble = mDouble;
        this.mString = string;
        this.mStruct = struct;
        this.mSubtitleId = subtitleId;
    }

    public String getString() {
        return mString;
    }

    /**
     * Unboxes mSubtitleId, so calling this when no int child was set or read throws
     * NullPointerException.
     */
    public int getSubtitleId() {
        return mSubtitleId;
    }

    /**
     * Follows the same unboxing rule: with mDouble null, this throws NullPointerException.
     */
    public double getDouble() {
        return mDouble;
    }

    public Array getArray() {
        return mArray;
    }

    public Struct getStruct() {
        return mStruct;
    }

    public void setString(String string) {
        this.mString = string;
    }

    public void setSubtitleId(int id) {
        this.mSubtitleId = id;
    }

    public void setDouble(double aDouble) {
        this.mDouble = aDouble;
    }

    public void setArray(Array array) {
        this.mArray = array;
    }

    public void setStruct(Struct struct) {
        this.mStruct = struct;
    }
}
