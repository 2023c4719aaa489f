/*
 * Holds one page of goods records: an int total and a list of nested Goods entries. Each entry is
 * a flat set of strings, ints and a boolean. Getters return stored values and references as they
 * are, and setters store their arguments without checks. An unset list is therefore null and unset
 * numeric fields read 0. Every text field, including times, counts, ratios and colours, stays a
 * raw string that callers must parse themselves.
 */
package cn.tellerex.shipper.bean;

import java.util.List;

public class GoodsListBean {
    /**
     * Kept apart from the list size, and the code never compares the two. They need not agree:
     * totalCount can be 50 while the list holds 20 entries.
     */
    private int totalCount;
    private List<Goods> list;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Returns the list reference itself, so adding or removing entries through it changes this
     * bean.
     */
    public List<Goods> getList() {
        return list;
    }

    public void setList(List<Goods> list) {
        this.list = list;
    }

    /**
     * One goods record. Its fields are independent, and none is derived from or checked against
     * another.
     */
    public static class Goods {
        private String id;
        private String shipperName;
        private String shipperTelephone;
        private String shipperImageUrl;
        private String fromPlace;
        private String targetPlace;
        /**
         * Both times are plain strings that nothing here parses, so sorting by them compares text,
         * not time values.
         */
        private String loadingTime;
        private String refreshTime;
        private String carLength;
        private String carModel;
        private String addFrom;
        private String orderTotal;
        private String excellentRatio;
        /**
         * Icon and colour are kept as text. Any conversion, such as turning a colour string into a
         * colour value, is left to whoever reads the bean.
         */
        private String backgroundIcon;
        private String backgroundColor;
        /**
         * This int and the next two default to 0 when never set, and the code puts no range on
         * them.
         */
        private int waybillInfoType;
        private int assignedToDriver;
        private int isMine;
        /**
         * Primitive boolean, so it reads false until set and can never be null, unlike the string
         * fields.
         */
        private boolean lookStatus;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getShipperName() {
            return shipperName;
        }

        public void setShipperName(String shipperName) {
            this.shipperName = shipperName;
        }

        public String getShipperTelephone() {
            return shipperTelephone;
        }

        public void setShipperTelephone(String shipperTelephone) {
            this.shipperTelephone = shipperTelephone;
        }

        public String getShipperImageUrl() {
            return shipperImageUrl;
        }

        public void setShipperImageUrl(String shipperImageUrl) {
            this.shipperImageUrl = shipperImageUrl;
        }

        public String getFromPlace() {
            return fromPlace;
        }

        public void setFromPlace(String fromPlace) {
            this.fromPlace = fromPlace;
        }

        public String getTargetPlace() {
            return targetPlace;
        }

        public void setTargetPlace(String targetPlace) {
            this.targetPlace = targetPlace;
        }

        public String getLoadingTime() {
            return loadingTime;
        }

        public void setLoadingTime(String loadingTime) {
            this.loadingTime = loadingTime;
        }

        public String getRefreshTime() {
            return refreshTime;
        }

        public void setRefreshTime(String refreshTime) {
            this.refreshTime = refreshTime;
        }

        public String getCarLength() {
            return carLength;
        }

        public void setCarLength(String carLength) {
            this.carLength = carLength;
        }

        public String getCarModel() {
            return carModel;
        }

        public void setCarModel(String carModel) {
            this.carModel = carModel;
        }

        public String getAddFrom() {
            return addFrom;
        }

        public void setAddFrom(String addFrom) {
            this.addFrom = addFrom;
        }

        public String getOrderTotal() {
            return orderTotal;
        }

        public void setOrderTotal(String orderTotal) {
            this.orderTotal = orderTotal;
        }

        public String getExcellentRatio() {
            return excellentRatio;
        }

        public void setExcellentRatio(String excellentRatio) {
            this.excellentRatio = excellentRatio;
        }

        public String getBackgroundIcon() {
            return backgroundIcon;
        }

        public void setBackgroundIcon(String backgroundIcon) {
            this.backgroundIcon = backgroundIcon;
        }

        public String getBackgroundColor() {
            return backgroundColor;
        }

        public void setBackgroundColor(String backgroundColor) {
            this.backgroundColor = backgroundColor;
        }

        public int getWaybillInfoType() {
            return waybillInfoType;
        }

        public void setWaybillInfoType(int waybillInfoType) {
            this.waybillInfoType = waybillInfoType;
        }

        public int getAssignedToDriver() {
            return assignedToDriver;
        }

        public void setAssignedToDriver(int assignedToDriver) {
            this.assignedToDriver = assignedToDriver;
        }

        public int getIsMine() {
            return isMine;
        }

        public void setIsMine(int isMine) {
            this.isMine = isMine;
        }

        public boolean isLookStatus() {
            return lookStatus;
        }

        public void setLookStatus(boolean lookStatus) {
            this.lookStatus = lookStatus;
        }
    }
}
