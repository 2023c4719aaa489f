/*
 * The outer class has no fields of its own; only the nested DataBean carries a card's id, bank
 * name, card number and logo address.
 */
package cn.tellerex.shipper.bean;

public class BankCardBean {
    public static class DataBean {
        private String id;
        private String bankName;
        /**
         * The card number is kept as text, so leading zeros and its length stay as received.
         */
        private String bankCardNumber;
        private String logoUrl;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBankCardNumber() {
            return bankCardNumber;
        }

        public void setBankCardNumber(String bankCardNumber) {
            this.bankCardNumber = bankCardNumber;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }
    }
}
