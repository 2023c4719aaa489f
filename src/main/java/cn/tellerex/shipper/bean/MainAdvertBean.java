/*
 * Holds a three-level record. The top level has id, type, code and a show flag. A SettingsEntity
 * carries timing, text, image and position values, and a list of ButttonEntity items each holds
 * one action string. Getters return the stored objects, so changes to a returned SettingsEntity or
 * list show up in the parent. Nothing is created by default: settings and the buttton list stay
 * null until set, so callers must null-check each level.
 */
package cn.tellerex.shipper.bean;

import java.util.List;

public class MainAdvertBean {
    private String id;
    private String type;
    private String code;
    /**
     * Primitive, so it reads false when never set.
     */
    private boolean show;
    private SettingsEntity settings;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public SettingsEntity getSettings() {
        return settings;
    }

    public void setSettings(SettingsEntity settings) {
        this.settings = settings;
    }

    public static class SettingsEntity {
        /**
         * Int that reads 0 when never set. No unit or range is enforced here.
         */
        private int timespan;
        private String content;
        private String imageUrl;
        /**
         * Kept as free text, and no set of allowed positions is checked.
         */
        private String closeButtonPosition;
        private List<ButttonEntity> buttton;

        public int getTimespan() {
            return timespan;
        }

        public void setTimespan(int timespan) {
            this.timespan = timespan;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getCloseButtonPosition() {
            return closeButtonPosition;
        }

        public void setCloseButtonPosition(String closeButtonPosition) {
            this.closeButtonPosition = closeButtonPosition;
        }

        /**
         * Returns the same list reference the setter stored, or null if none was stored.
         */
        public List<ButttonEntity> getButtton() {
            return buttton;
        }

        public void setButtton(List<ButttonEntity> buttton) {
            this.buttton = buttton;
        }

        /**
         * Innermost level, holding only an action string that is null until set.
         */
        public static class ButttonEntity {
            private String action;

            public String getAction() {
                return action;
            }

            public void setAction(String action) {
                this.action = action;
            }
        }
    }
}
