/*
 * Builds the root of an XML-RPC request: a methodCall element naming the remote method and
 * carrying its Params. OpenSubtitleService.sendRequest takes it as the request body to be
 * serialized.
 */
package com.ralmevia.videoplayermy.subtitle.opensubtitlelibrary.Models.Network;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "methodCall")
public class MethodCall {

    @Element(name = "methodName")
    public String mMethodName;

    @Element(name = "params")
    public Params mParams;

    /**
     * Takes both parts at once; the class declares no empty constructor.
     */
    public MethodCall(String methodName, Params params) {
        this.mMethodName = methodName;
        this.mParams = params;
    }

    public String getMethodName() {
        return mMethodName;
    }

    public Params getParams() {
        return mParams;
    }

    public void setMethodName(String methodName) {
        this.mMethodName = methodName;
    }

    public void setParams(Params params) {
        this.mParams = params;
    }
}
