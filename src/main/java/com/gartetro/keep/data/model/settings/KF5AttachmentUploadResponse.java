package com.gartetro.keep.data.model.settings;

/**
 * This response does not extend CommonResponse, so equality covers the attachment alone.
 */
public class KF5AttachmentUploadResponse {
    private AttachmentEntity attachment;

    public AttachmentEntity getAttachment() {
        return this.attachment;
    }

    /**
     * Any field mixed into hashCode must also be compared in equals. Otherwise equal attachments
     * could hash differently in hashed collections.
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
            AttachmentEntity attachmentEntity = (AttachmentEntity) obj;
            // The int id is checked first. Differing ids return false before any string is
            // compared.
            if (!attachmentEntity.canEqual(this) || getId() != attachmentEntity.getId()) {
                return false;
            }
            String url2 = getUrl();
            String url3 = attachmentEntity.getUrl();
            if (url2 != null ? !url2.equals(url3) : url3 != null) {
                return false;
            }
            String name2 = getName();
            String name3 = attachmentEntity.getName();
            if (name2 != null ? !name2.equals(name3) : name3 != null) {
                return false;
            }
            if (getSize() != attachmentEntity.getSize()) {
                return false;
            }
            String content_url2 = getContent_url();
            String content_url3 = attachmentEntity.getContent_url();
            if (content_url2 != null ? !content_url2.equals(content_url3) : content_url3 != null) {
                return false;
            }
            String token2 = getToken();
            String token3 = attachmentEntity.getToken();
            // token is the last field, so its comparison decides the result. A null token matches
            // only a null token.
            if (token2 == null) {
                if (token3 == null) {
                    return true;
                }
            } else if (token2.equals(token3)) {
                return true;
            }
            return false;
        }

        public boolean canEqual(Object obj) {
            return obj instanceof AttachmentEntity;
        }

        @Override // java.lang.Object
        public int hashCode() {
            // The seed is id + 59. With id 0 and null url this gives (59 * 59 + 0) * 59 = 205379.
            // The later products overflow int and wrap, which is expected for a hash.
            int id2 = getId() + 59;
            String url2 = getUrl();
            int i = 0;
            int hashCode = ((id2 * 59) + (url2 == null ? 0 : url2.hashCode())) * 59;
            String name2 = getName();
            int hashCode2 = (((hashCode + (name2 == null ? 0 : name2.hashCode())) * 59) + getSize()) * 59;
            String content_url2 = getContent_url();
            int hashCode3 = (hashCode2 + (content_url2 == null ? 0 : content_url2.hashCode())) * 59;
            String token2 = getToken();
            if (token2 != null) {
                i = token2.hashCode();
            }
            return hashCode3 + i;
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
        KF5AttachmentUploadResponse response = (KF5AttachmentUploadResponse) obj;
        if (!response.canEqual(this)) {
            return false;
        }
        AttachmentEntity attachment2 = getAttachment();
        AttachmentEntity attachment3 = response.getAttachment();
        if (attachment2 == null) {
            if (attachment3 == null) {
                return true;
            }
        } else if (attachment2.equals(attachment3)) {
            return true;
        }
        return false;
    }

    public boolean canEqual(Object obj) {
        return obj instanceof KF5AttachmentUploadResponse;
    }

    @Override // java.lang.Object
    public int hashCode() {
        AttachmentEntity attachment2 = getAttachment();
        // A response with a null attachment hashes to 59.
        return (attachment2 == null ? 0 : attachment2.hashCode()) + 59;
    }

    @Override // java.lang.Object
    public String toString() {
        return "KF5AttachmentUploadResponse(attachment=" + getAttachment() + ")";
    }
}
