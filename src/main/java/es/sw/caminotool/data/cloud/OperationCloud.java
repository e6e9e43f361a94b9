/*
 * Models an operation response: an outer object whose operation key holds the details. Those are
 * an id, a state, a date, a price, two fee percentages, an optional failure object and the shop
 * involved. Both inner classes are non-static, so building one by hand needs an enclosing
 * OperationCloud. OperationsCloud and OperationCompleteCloud reuse OperationInnerCloud directly.
 */
package es.sw.caminotool.data.cloud;

import com.google.gson.annotations.SerializedName;

public class OperationCloud {
    private OperationInnerCloud operation;

    public OperationCloud(OperationInnerCloud operation) {
        this.operation = operation;
    }

    public OperationInnerCloud getOperation() {
        return operation;
    }

    public class OperationInnerCloud {
        private int id;
        /**
         * The state is a plain string and is not checked against any fixed set here.
         */
        private String state;
        private String date;
        private Float price;
        /**
         * Both fee values are percentages, per their keys, and are read as Float, so an absent key
         * leaves null rather than 0.
         */
        @SerializedName("dinamedia_fee_percentage") private Float appFee;
        @SerializedName("user_fee_percentage") private Float userFee;
        /**
         * Holds the nested failure object with an id, a numeric code and a reason text; null when
         * the key is absent.
         */
        @SerializedName("operation_fail_reason") private OperationFailed failReason;
        /**
         * Reuses ShopCloud's inner shop type, so every shop field parsed elsewhere is parsed here
         * too.
         */
        private ShopCloud.ShopInnerCloud shop;

        public OperationInnerCloud(int id, String state, String date, Float price, Float appFee,
                                   Float userFee, OperationFailed failReason, ShopCloud.ShopInnerCloud shop) {
            this.id = id;
            this.state = state;
            this.date = date;
            this.price = price;
            this.appFee = appFee;
            this.userFee = userFee;
            this.failReason = failReason;
            this.shop = shop;
        }

        public int getId() {
            return id;
        }

        public String getState() {
            return state;
        }

        public String getDate() {
            return date;
        }

        public Float getPrice() {
            return price;
        }

        public Float getAppFee() {
            return appFee;
        }

        public Float getUserFee() {
            return userFee;
        }

        public OperationFailed getFailReason() {
            return failReason;
        }

        public ShopCloud.ShopInnerCloud getShop() {
            return shop;
        }
    }

    public class OperationFailed {
        private int id;
        private int code;
        private String reason;

        public OperationFailed(int id, int code, String reason) {
            this.id = id;
            this.code = code;
            this.reason = reason;
        }

        public int getId() {
            return id;
        }

        public int getCode() {
            return code;
        }

        public String getReason() {
            return reason;
        }
    }
}
