/*
 * Holds the members of an XML-RPC struct as an inline list, so member elements sit directly inside
 * struct.
 */
package com.ralmevia.videoplayermy.subtitle.opensubtitlelibrary.Models.Network;

import java.util.List;

import org.simpleframework.xml.ElementList;

public class Struct {

    /**
     * Unlike the list in Data, this list is not marked optional.
     */
    @ElementList(inline = true)
    public List<Member> mMembers;

    public Struct() {
    }

    public Struct(List<Member> members) {
        this.mMembers = members;
    }

    public List<Member> getMembers() {
        return mMembers;
    }

    public void setMembers(List<Member> members) {
        this.mMembers = members;
    }
}
