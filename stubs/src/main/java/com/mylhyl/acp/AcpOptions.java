/*
 * Stand-in for the Acp permission library (com.mylhyl.acp): the permissions to ask for and the
 * texts of the library's rationale and denied dialogs (the stand-in shows no dialogs; the texts
 * are kept).
 */
package com.mylhyl.acp;

public class AcpOptions {
    final String[] permissions;
    final String deniedMessage;
    final String deniedCloseBtn;
    final String deniedSettingBtn;
    final String rationalMessage;
    final String rationalBtn;

    private AcpOptions(Builder builder) {
        permissions = builder.permissions;
        deniedMessage = builder.deniedMessage;
        deniedCloseBtn = builder.deniedCloseBtn;
        deniedSettingBtn = builder.deniedSettingBtn;
        rationalMessage = builder.rationalMessage;
        rationalBtn = builder.rationalBtn;
    }

    public static class Builder {
        private String[] permissions = new String[0];
        private String deniedMessage;
        private String deniedCloseBtn;
        private String deniedSettingBtn;
        private String rationalMessage;
        private String rationalBtn;

        public Builder setPermissions(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        public Builder setDeniedMessage(String deniedMessage) {
            this.deniedMessage = deniedMessage;
            return this;
        }

        public Builder setDeniedCloseBtn(String deniedCloseBtn) {
            this.deniedCloseBtn = deniedCloseBtn;
            return this;
        }

        public Builder setDeniedSettingBtn(String deniedSettingBtn) {
            this.deniedSettingBtn = deniedSettingBtn;
            return this;
        }

        public Builder setRationalMessage(String rationalMessage) {
            this.rationalMessage = rationalMessage;
            return this;
        }

        public Builder setRationalBtn(String rationalBtn) {
            this.rationalBtn = rationalBtn;
            return this;
        }

        public AcpOptions build() {
            return new AcpOptions(this);
        }
    }
}
