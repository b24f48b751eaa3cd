package com.gartetro.keep.data.model.settings;

import java.util.List;

/**
 * Wrapper around one RequestEntity. Equality is deep and descends into every nested entity of the
 * request.
 */
public class KF5ContentData {
    private RequestEntity request;

    public RequestEntity getRequest() {
        return this.request;
    }

    /**
     * equals checks title, comment, requester and custom_fields in that order. The first mismatch
     * returns false.
     */
    public static class RequestEntity {
        private CommentEntity comment;
        /**
         * Compared with List.equals, so the same fields in another order make two requests
         * unequal.
         */
        private List<CustomFieldsEntity> custom_fields;
        private RequesterEntity requester;
        private String title;

        public String getTitle() {
            return this.title;
        }

        public CommentEntity getComment() {
            return this.comment;
        }

        public RequesterEntity getRequester() {
            return this.requester;
        }

        public List<CustomFieldsEntity> getCustom_fields() {
            return this.custom_fields;
        }

        /**
         * Both name and value may be null, and null matches only null.
         */
        public static class CustomFieldsEntity {
            private String name;
            private String value;

            public String getName() {
                return this.name;
            }

            public String getValue() {
                return this.value;
            }

            @Override // java.lang.Object
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof CustomFieldsEntity)) {
                    return false;
                }
                CustomFieldsEntity customFieldsEntity = (CustomFieldsEntity) obj;
                // The other object is asked as well, so equals stays symmetric if a subclass
                // narrows canEqual.
                if (!customFieldsEntity.canEqual(this)) {
                    return false;
                }
                String name2 = getName();
                String name3 = customFieldsEntity.getName();
                if (name2 != null ? !name2.equals(name3) : name3 != null) {
                    return false;
                }
                String value2 = getValue();
                String value3 = customFieldsEntity.getValue();
                if (value2 == null) {
                    if (value3 == null) {
                        return true;
                    }
                } else if (value2.equals(value3)) {
                    return true;
                }
                return false;
            }

            public boolean canEqual(Object obj) {
                return obj instanceof CustomFieldsEntity;
            }

            @Override // java.lang.Object
            public int hashCode() {
                String name2 = getName();
                int i = 0;
                // With both fields null the hash is (0 + 59) * 59 = 3481.
                int hashCode = ((name2 == null ? 0 : name2.hashCode()) + 59) * 59;
                String value2 = getValue();
                if (value2 != null) {
                    i = value2.hashCode();
                }
                return hashCode + i;
            }

            @Override // java.lang.Object
            public String toString() {
                return "KF5ContentData.RequestEntity.CustomFieldsEntity(name=" + getName() + ", value=" + getValue() + ")";
            }
        }

        /**
         * Equality checks email first, then name. Both must match, with null matching only null.
         */
        public static class RequesterEntity {
            private String email;
            private String name;

            public String getEmail() {
                return this.email;
            }

            public String getName() {
                return this.name;
            }

            @Override // java.lang.Object
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof RequesterEntity)) {
                    return false;
                }
                RequesterEntity requesterEntity = (RequesterEntity) obj;
                if (!requesterEntity.canEqual(this)) {
                    return false;
                }
                // A mismatching email returns false without looking at name.
                String email2 = getEmail();
                String email3 = requesterEntity.getEmail();
                if (email2 != null ? !email2.equals(email3) : email3 != null) {
                    return false;
                }
                String name2 = getName();
                String name3 = requesterEntity.getName();
                if (name2 == null) {
                    if (name3 == null) {
                        return true;
                    }
                } else if (name2.equals(name3)) {
                    return true;
                }
                return false;
            }

            public boolean canEqual(Object obj) {
                return obj instanceof RequesterEntity;
            }

            @Override // java.lang.Object
            public int hashCode() {
                String email2 = getEmail();
                int i = 0;
                int hashCode = ((email2 == null ? 0 : email2.hashCode()) + 59) * 59;
                String name2 = getName();
                if (name2 != null) {
                    i = name2.hashCode();
                }
                return hashCode + i;
            }

            @Override // java.lang.Object
            public String toString() {
                return "KF5ContentData.RequestEntity.RequesterEntity(email=" + getEmail() + ", name=" + getName() + ")";
            }
        }

        /**
         * Equality includes the uploads list, so upload order counts. An empty list and null are
         * not equal.
         */
        public static class CommentEntity {
            private String content;
            private List<String> uploads;

            public String getContent() {
                return this.content;
            }

            public List<String> getUploads() {
                return this.uploads;
            }

            @Override // java.lang.Object
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof CommentEntity)) {
                    return false;
                }
                CommentEntity commentEntity = (CommentEntity) obj;
                if (!commentEntity.canEqual(this)) {
                    return false;
                }
                String content2 = getContent();
                String content3 = commentEntity.getContent();
                if (content2 != null ? !content2.equals(content3) : content3 != null) {
                    return false;
                }
                List<String> uploads2 = getUploads();
                List<String> uploads3 = commentEntity.getUploads();
                // A null uploads list equals only another null list.
                if (uploads2 == null) {
                    if (uploads3 == null) {
                        return true;
                    }
                } else if (uploads2.equals(uploads3)) {
                    return true;
                }
                return false;
            }

            public boolean canEqual(Object obj) {
                return obj instanceof CommentEntity;
            }

            @Override // java.lang.Object
            public int hashCode() {
                String content2 = getContent();
                int i = 0;
                // The content hash is seeded the same way as the other entities: (h + 59) * 59,
                // then the list hash is added.
                int hashCode = ((content2 == null ? 0 : content2.hashCode()) + 59) * 59;
                List<String> uploads2 = getUploads();
                if (uploads2 != null) {
                    i = uploads2.hashCode();
                }
                return hashCode + i;
            }

            @Override // java.lang.Object
            public String toString() {
                return "KF5ContentData.RequestEntity.CommentEntity(content=" + getContent() + ", uploads=" + getUploads() + ")";
            }
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof RequestEntity)) {
                return false;
            }
            RequestEntity requestEntity = (RequestEntity) obj;
            if (!requestEntity.canEqual(this)) {
                return false;
            }
            String title2 = getTitle();
            String title3 = requestEntity.getTitle();
            if (title2 != null ? !title2.equals(title3) : title3 != null) {
                return false;
            }
            CommentEntity comment2 = getComment();
            CommentEntity comment3 = requestEntity.getComment();
            // Delegates to CommentEntity.equals, so the comparison also depends on the comment's
            // uploads list.
            if (comment2 != null ? !comment2.equals(comment3) : comment3 != null) {
                return false;
            }
            RequesterEntity requester2 = getRequester();
            RequesterEntity requester3 = requestEntity.getRequester();
            // Delegates to RequesterEntity.equals, comparing email and name.
            if (requester2 != null ? !requester2.equals(requester3) : requester3 != null) {
                return false;
            }
            List<CustomFieldsEntity> custom_fields2 = getCustom_fields();
            List<CustomFieldsEntity> custom_fields3 = requestEntity.getCustom_fields();
            // A null custom_fields matches only null. An empty list does not match null.
            if (custom_fields2 == null) {
                if (custom_fields3 == null) {
                    return true;
                }
            } else if (custom_fields2.equals(custom_fields3)) {
                return true;
            }
            return false;
        }

        public boolean canEqual(Object obj) {
            return obj instanceof RequestEntity;
        }

        @Override // java.lang.Object
        public int hashCode() {
            String title2 = getTitle();
            int i = 0;
            // Each part is added and then multiplied by 59, and a null nested part adds 0. Nested
            // hashes come from the nested classes, so those must stay consistent with their own
            // equals.
            int hashCode = ((title2 == null ? 0 : title2.hashCode()) + 59) * 59;
            CommentEntity comment2 = getComment();
            int hashCode2 = (hashCode + (comment2 == null ? 0 : comment2.hashCode())) * 59;
            RequesterEntity requester2 = getRequester();
            int hashCode3 = (hashCode2 + (requester2 == null ? 0 : requester2.hashCode())) * 59;
            List<CustomFieldsEntity> custom_fields2 = getCustom_fields();
            if (custom_fields2 != null) {
                i = custom_fields2.hashCode();
            }
            return hashCode3 + i;
        }

        @Override // java.lang.Object
        public String toString() {
            return "KF5ContentData.RequestEntity(title=" + getTitle() + ", comment=" + getComment() + ", requester=" + getRequester() + ", custom_fields=" + getCustom_fields() + ")";
        }
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof KF5ContentData)) {
            return false;
        }
        KF5ContentData contentData = (KF5ContentData) obj;
        if (!contentData.canEqual(this)) {
            return false;
        }
        RequestEntity request2 = getRequest();
        RequestEntity request3 = contentData.getRequest();
        // A null request equals only another null request.
        if (request2 == null) {
            if (request3 == null) {
                return true;
            }
        } else if (request2.equals(request3)) {
            return true;
        }
        return false;
    }

    public boolean canEqual(Object obj) {
        return obj instanceof KF5ContentData;
    }

    @Override // java.lang.Object
    public int hashCode() {
        RequestEntity request2 = getRequest();
        // A null request hashes to 59. Otherwise the result is the request's hash + 59.
        return (request2 == null ? 0 : request2.hashCode()) + 59;
    }

    @Override // java.lang.Object
    public String toString() {
        return "KF5ContentData(request=" + getRequest() + ")";
    }
}
