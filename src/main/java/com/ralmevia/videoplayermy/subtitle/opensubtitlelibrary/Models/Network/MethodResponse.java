/*
 * Receives the root of an XML-RPC reply, the methodResponse element and its params, as returned by
 * OpenSubtitleService.sendRequest.
 */
package com.ralmevia.videoplayermy.subtitle.opensubtitlelibrary.Models.Network;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "methodResponse")
public class MethodResponse {

    @Element(name = "params")
    public Params mParams;

    public Params getParams() {
        return mParams;
    }

    public void setParams(Params params) {
        this.mParams = params;
    }
}
