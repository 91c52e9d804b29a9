package com.ralmevia.videoplayermy.subtitle.opensubtitlelibrary.Models.Network;

import java.util.List;

import org.simpleframework.xml.ElementList;

/**
 * The params of a method call or response. Each param sits directly under params, in list order.
 */
public class Params {

    @ElementList(inline = true, required = false)
    public List<Param> mParams;

    public Params() {
    }

    public Params(List<Param> params) {
        this.mParams = params;
    }

    public List<Param> getParams() {
        return mParams;
    }
}
