package network;

import com.ralmevia.videoplayermy.subtitle.opensubtitlelibrary.Models.Network.Member;
import com.ralmevia.videoplayermy.subtitle.opensubtitlelibrary.Models.Network.MethodResponse;
import com.ralmevia.videoplayermy.subtitle.opensubtitlelibrary.Models.Network.Value;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Callback;
import retrofit2.Response;

/**
 * Base of the subtitle server's callbacks: reads the struct that an XML-RPC response returns.
 */
public abstract class TaskQueue implements Callback<MethodResponse> {

    /**
     * The members of the response's struct; empty when the response holds none.
     */
    public List<Member> parseMembers(Response<MethodResponse> response) {
        MethodResponse body = response.body();
        if (body == null || body.getParams() == null || body.getParams().getParams() == null
                || body.getParams().getParams().isEmpty()) {
            return new ArrayList<>();
        }
        Value value = body.getParams().getParams().get(0).getValue();
        if (value == null || value.getStruct() == null || value.getStruct().getMembers() == null) {
            return new ArrayList<>();
        }
        return value.getStruct().getMembers();
    }

    /**
     * The values of the struct's "data" array; null when there is no such array or it is empty.
     */
    public List<Value> parseValues(Response<MethodResponse> response) {
        for (Member member : parseMembers(response)) {
            if (member.getName().equals("data") && member.getValue().getArray() != null) {
                return member.getValue().getArray().getData().getValues();
            }
        }
        return null;
    }
}
