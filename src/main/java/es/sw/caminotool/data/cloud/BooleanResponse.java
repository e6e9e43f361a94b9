/*
 * Models a response whose "boolean" key holds an object carrying a single flag, read through
 * getResponseInner().getValue().
 */
package es.sw.caminotool.data.cloud;

import com.google.gson.annotations.SerializedName;

public class BooleanResponse {
    @SerializedName("boolean")
    private BooleanResponseInner responseInner;

    public BooleanResponse(BooleanResponseInner responseInner) {
        this.responseInner = responseInner;
    }

    public BooleanResponseInner getResponseInner() {
        return responseInner;
    }

    public class BooleanResponseInner {
        /**
         * A primitive, so it reads false when the inner object has no value key.
         */
        private boolean value;

        public boolean getValue() {
            return value;
        }
    }
}
