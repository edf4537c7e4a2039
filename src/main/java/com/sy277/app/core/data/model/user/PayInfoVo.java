package com.sy277.app.core.data.model.user;

import com.google.gson.annotations.SerializedName;
import com.sy277.app.core.data.model.BaseVo;

/**
 * An order to pay in the Alipay or WeChat app: Alipay's order string (pay_str, signed for the SDK
 * version named in version, "v1" or "v2") or WeChat's pay request fields.
 */
public class PayInfoVo extends BaseVo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String out_trade_no;
        private String version;
        private String pay_str;
        private String appid;
        private String partnerid;
        private String prepayid;
        @SerializedName("package")
        private String packageValue;
        private String noncestr;
        private String timestamp;
        private String sign;

        public String getOut_trade_no() {
            return out_trade_no;
        }

        public String getVersion() {
            return version;
        }

        public String getPay_str() {
            return pay_str;
        }

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
