/*
 * Wraps a DataBean of three strings (content, buttonText and buttonDirect) in CommonResponse
 * fields. Both levels use the canEqual pattern: equals asks the other object's canEqual, so a
 * subclass can decline a match. Fields are then compared with null equal only to null. The outer
 * hash starts from CommonResponse's hash and adds the DataBean's hash. There are no setters, so
 * the fields are set by reflection.
 */
package com.gartetro.keep.data.model.community;

import com.gartetro.keep.data.model.common.CommonResponse;

public class FollowingPrompt extends CommonResponse {
    private DataBean data;

    public static class DataBean {
        private String buttonDirect;
        private String buttonText;
        private String content;

        public boolean canEqual(Object other) {
            return other instanceof DataBean;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof DataBean)) {
                return false;
            }
            DataBean dataBean = (DataBean) o;
            // The argument's canEqual is asked about this object, so a subclass of DataBean can
            // refuse to equal a plain DataBean.
            if (!dataBean.canEqual(this)) {
                return false;
            }
            String this$content = getContent();
            String other$content = dataBean.getContent();
            if (this$content == null ? other$content != null : !this$content.equals(other$content)) {
                return false;
            }
            String this$buttonText = getButtonText();
            String other$buttonText = dataBean.getButtonText();
            if (this$buttonText == null ? other$buttonText != null : !this$buttonText.equals(other$buttonText)) {
                return false;
            }
            String this$buttonDirect = getButtonDirect();
            String other$buttonDirect = dataBean.getButtonDirect();
            if (this$buttonDirect == null ? other$buttonDirect != null : !this$buttonDirect.equals(other$buttonDirect)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int i = 0;
            String $content = getContent();
            // Gives the same value as starting at 1 and computing result*59+hash for each field.
            // For example, all three strings null give (0+59)*59 = 3481, then 3481*59 = 205379,
            // plus 0.
            int result = (($content == null ? 0 : $content.hashCode()) + 59) * 59;
            String $buttonText = getButtonText();
            result = (result + ($buttonText == null ? 0 : $buttonText.hashCode())) * 59;
            String $buttonDirect = getButtonDirect();
            // i stays 0 when buttonDirect is null, matching the null-as-0 rule used for the other
            // two fields.
            if ($buttonDirect != null) {
                i = $buttonDirect.hashCode();
            }
            return result + i;
        }

        @Override
        public String toString() {
            return "FollowingPrompt.DataBean(content=" + getContent() + ", buttonText=" + getButtonText() + ", buttonDirect=" + getButtonDirect() + ")";
        }

        public String getContent() {
            return this.content;
        }

        public String getButtonText() {
            return this.buttonText;
        }

        public String getButtonDirect() {
            return this.buttonDirect;
        }
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof FollowingPrompt;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FollowingPrompt)) {
            return false;
        }
        FollowingPrompt followingPrompt = (FollowingPrompt) o;
        // The inherited CommonResponse comparison must pass before data is compared.
        if (!followingPrompt.canEqual(this) || !super.equals(o)) {
            return false;
        }
        DataBean this$data = getData();
        DataBean other$data = followingPrompt.getData();
        if (this$data == null ? other$data != null : !this$data.equals(other$data)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode() + 59;
        DataBean $data = getData();
        // Combines the parent hash with the DataBean hash. For example, super hash 0 and data null
        // give 3481.
        return (result * 59) + ($data == null ? 0 : $data.hashCode());
    }

    @Override
    public String toString() {
        return "FollowingPrompt(data=" + getData() + ")";
    }

    public DataBean getData() {
        return this.data;
    }
}
