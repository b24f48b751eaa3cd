/*
 * Models an upload response that wraps one attachment record with an id, a size, a name, two URL
 * strings and a token. The outer class only holds the attachment, and its equals and hashCode
 * defer to AttachmentEntity. AttachmentEntity's equals compares id, url, name, size, content_url
 * and token in the same order its hashCode mixes them.
 */
package com.gartetro.keep.data.model.settings;

public class KF5AttachmentUploadResponse {
    private AttachmentEntity attachment;

    public AttachmentEntity getAttachment() {
        return this.attachment;
    }

    /**
     * A null field is a value of its own here: equals treats two nulls as matching, and hashCode
     * adds 0 for it.
     */
    public static class AttachmentEntity {
        private String content_url;
        private int id;
        private String name;
        private int size;
        private String token;
        private String url;

        public int getId() {
            return this.id;
        }

        public String getUrl() {
            return this.url;
        }

        public String getName() {
            return this.name;
        }

        public int getSize() {
            return this.size;
        }

        public String getContent_url() {
            return this.content_url;
        }

        public String getToken() {
            return this.token;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof AttachmentEntity)) {
                return false;
            }
            AttachmentEntity other = (AttachmentEntity) obj;
            // The int id is checked together with canEqual before any string, so records with
            // different ids are rejected without touching their strings. canEqual is called on the
            // other object so that a subclass can refuse equality from both sides.
            if (!other.canEqual(this) || getId() != other.getId()) {
                return false;
            }
            String thisUrl = getUrl();
            String otherUrl = other.getUrl();
            if (thisUrl != null ? !thisUrl.equals(otherUrl) : otherUrl != null) {
                return false;
            }
            String thisName = getName();
            String otherName = other.getName();
            if (thisName != null ? !thisName.equals(otherName) : otherName != null) {
                return false;
            }
            if (getSize() != other.getSize()) {
                return false;
            }
            String thisContentUrl = getContent_url();
            String otherContentUrl = other.getContent_url();
            if (thisContentUrl != null ? !thisContentUrl.equals(otherContentUrl) : otherContentUrl != null) {
                return false;
            }
            String thisToken = getToken();
            String otherToken = other.getToken();
            // The token comparison returns directly: two null tokens end in true, and a null
            // against a non-null token falls through to false.
            if (thisToken == null) {
                if (otherToken == null) {
                    return true;
                }
            } else if (thisToken.equals(otherToken)) {
                return true;
            }
            return false;
        }

        public boolean canEqual(Object obj) {
            return obj instanceof AttachmentEntity;
        }

        @Override // java.lang.Object
        public int hashCode() {
            // The seed is id + 59. With id 0 and null url the result is 59 * 59 + 0 = 3481 before
            // name is mixed in. The later products overflow int and wrap, which is expected for a
            // hash.
            int result = 1;
            result = result * 59 + getId();
            String url = getUrl();
            result = result * 59 + (url == null ? 0 : url.hashCode());
            String name = getName();
            result = result * 59 + (name == null ? 0 : name.hashCode());
            // Size is added as a raw int, like id, so a negative size lowers the running value
            // rather than being rejected.
            result = result * 59 + getSize();
            String contentUrl = getContent_url();
            result = result * 59 + (contentUrl == null ? 0 : contentUrl.hashCode());
            String token = getToken();
            result = result * 59 + (token == null ? 0 : token.hashCode());
            return result;
        }

        @Override // java.lang.Object
        public String toString() {
            return "KF5AttachmentUploadResponse.AttachmentEntity(id=" + getId() + ", url=" + getUrl() + ", name=" + getName() + ", size=" + getSize() + ", content_url=" + getContent_url() + ", token=" + getToken() + ")";
        }
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof KF5AttachmentUploadResponse)) {
            return false;
        }
        KF5AttachmentUploadResponse other = (KF5AttachmentUploadResponse) obj;
        if (!other.canEqual(this)) {
            return false;
        }
        AttachmentEntity thisAttachment = getAttachment();
        AttachmentEntity otherAttachment = other.getAttachment();
        // When both wrappers hold null attachments they are equal; otherwise the result is
        // whatever AttachmentEntity.equals says.
        if (thisAttachment == null) {
            if (otherAttachment == null) {
                return true;
            }
        } else if (thisAttachment.equals(otherAttachment)) {
            return true;
        }
        return false;
    }

    public boolean canEqual(Object obj) {
        return obj instanceof KF5AttachmentUploadResponse;
    }

    @Override // java.lang.Object
    public int hashCode() {
        AttachmentEntity attachment = getAttachment();
        // Adding 59 is the same as 1 * 59 + h, the first step of the pattern used elsewhere. A
        // null attachment hashes to 59, and a non-null one to its own hash plus 59, which may wrap
        // past the int range.
        return (attachment == null ? 0 : attachment.hashCode()) + 59;
    }

    @Override // java.lang.Object
    public String toString() {
        return "KF5AttachmentUploadResponse(attachment=" + getAttachment() + ")";
    }
}
