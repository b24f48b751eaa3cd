package com.gartetro.keep.data.model.community;

import com.gartetro.keep.data.model.common.CommonResponse;

import java.util.List;

/**
 * Response wrapper for the friend ranking. Equality and hash combine the inherited response state
 * with the single data payload.
 */
public class FriendRankEntity extends CommonResponse {
    private DataEntity data;

    public DataEntity getData() {
        return this.data;
    }

    /**
     * Returning true only for this type lets a subclass that narrows canEqual stay unequal to this
     * class from both sides, so a.equals(b) and b.equals(a) agree.
     */
    @Override
    public boolean canEqual(Object obj) {
        return obj instanceof FriendRankEntity;
    }

    public boolean equals(Object o) {
        boolean z = true;
        if (o == this) {
            return true;
        }
        if (!(o instanceof FriendRankEntity)) {
            return false;
        }
        FriendRankEntity friendRankEntity = (FriendRankEntity) o;
        // The other object is asked, not this one. That is what keeps the check symmetric when one
        // side is a subclass.
        if (!friendRankEntity.canEqual(this)) {
            return false;
        }
        // Inherited fields must match as well. hashCode seeds from super.hashCode() for the same
        // reason, so equal objects keep equal hashes.
        if (!super.equals(o)) {
            return false;
        }
        DataEntity data2 = getData();
        DataEntity data3 = friendRankEntity.getData();
        if (data2 == null) {
            z = data3 == null;
        } else {
            z = data2.equals(data3);
        }
        return z;
    }

    public int hashCode() {
        // Each field is folded in as h = h * 59 + fieldHash, with null counting as 0. With
        // super.hashCode() = 1 and null data: (1 + 59) * 59 + 0 = 3540.
        int i = super.hashCode() + 59;
        DataEntity data2 = getData();
        return (i * 59) + (data2 == null ? 0 : data2.hashCode());
    }

    public String toString() {
        return "FriendRankEntity(data=" + getData() + ")";
    }

    /**
     * Ranking payload. Any reference field may be null. Two nulls compare equal; a null and a
     * non-null never do.
     */
    public static class DataEntity {
        private List<RankingItem> active;
        private List<RankingItem> inactive;
        private RankingItem me;
        private boolean notEnoughFollower;
        private String paperwork;
        private String rankName;

        public RankingItem getMe() {
            return this.me;
        }

        public List<RankingItem> getActive() {
            return this.active;
        }

        public List<RankingItem> getInactive() {
            return this.inactive;
        }

        public String getPaperwork() {
            return this.paperwork;
        }

        public boolean isNotEnoughFollower() {
            return this.notEnoughFollower;
        }

        public String getRankName() {
            return this.rankName;
        }

        public boolean canEqual(Object obj) {
            return obj instanceof DataEntity;
        }

        public boolean equals(Object o) {
            boolean z = true;
            if (o == this) {
                return true;
            }
            if (!(o instanceof DataEntity)) {
                return false;
            }
            DataEntity dataEntity = (DataEntity) o;
            if (!dataEntity.canEqual(this)) {
                return false;
            }
            RankingItem me2 = getMe();
            RankingItem me3 = dataEntity.getMe();
            if (me2 == null ? me3 != null : !me2.equals(me3)) {
                return false;
            }
            List<RankingItem> active2 = getActive();
            List<RankingItem> active3 = dataEntity.getActive();
            // List equality goes element by element in order, so the same items in another order
            // make the payloads unequal. A null list and an empty list are also unequal.
            if (active2 == null ? active3 != null : !active2.equals(active3)) {
                return false;
            }
            List<RankingItem> inactive2 = getInactive();
            List<RankingItem> inactive3 = dataEntity.getInactive();
            if (inactive2 == null ? inactive3 != null : !inactive2.equals(inactive3)) {
                return false;
            }
            String paperwork2 = getPaperwork();
            String paperwork3 = dataEntity.getPaperwork();
            if (paperwork2 == null ? paperwork3 != null : !paperwork2.equals(paperwork3)) {
                return false;
            }
            if (isNotEnoughFollower() != dataEntity.isNotEnoughFollower()) {
                return false;
            }
            String rankName2 = getRankName();
            String rankName3 = dataEntity.getRankName();
            if (rankName2 == null) {
                z = rankName3 == null;
            } else {
                z = rankName2.equals(rankName3);
            }
            return z;
        }

        /**
         * Fields are mixed in the order equals checks them: me, active, inactive, paperwork,
         * notEnoughFollower, rankName. A field added to equals must be added here too, or equal
         * objects can hash differently.
         */
        public int hashCode() {
            RankingItem me2 = getMe();
            int i = 0;
            int hashCode = (me2 == null ? 0 : me2.hashCode()) + 59;
            List<RankingItem> active2 = getActive();
            int i2 = (hashCode * 59) + (active2 == null ? 0 : active2.hashCode());
            List<RankingItem> inactive2 = getInactive();
            int hashCode2 = (i2 * 59) + (inactive2 == null ? 0 : inactive2.hashCode());
            String paperwork2 = getPaperwork();
            int i3 = hashCode2 * 59;
            int hashCode3 = paperwork2 == null ? 0 : paperwork2.hashCode();
            int i4 = hashCode3 + i3;
            // A boolean contributes 79 when true and 97 when false, never 0, so false still moves
            // the hash.
            int i5 = ((i4 * 59) + (isNotEnoughFollower() ? 79 : 97)) * 59;
            String rankName2 = getRankName();
            if (rankName2 != null) {
                i = rankName2.hashCode();
            }
            return i5 + i;
        }

        public String toString() {
            return "FriendRankEntity.DataEntity(me=" + getMe() + ", active=" + getActive() + ", inactive=" + getInactive() + ", paperwork=" + getPaperwork() + ", notEnoughFollower=" + isNotEnoughFollower() + ", rankName=" + getRankName() + ")";
        }

        /**
         * One row of a ranking list. The same type holds the caller's own entry in me.
         */
        public static class RankingItem {
            private double duration;
            private boolean hasLiked;
            private int likedCount;
            private String rankModule;
            private int ranking;
            private UserEntity user;

            /**
             * Equality covers all four strings. Two entries with the same _id but a different
             * avatar or username are unequal.
             */
            public static class UserEntity {
                private String _id;
                private String avatar;
                private String gender;
                private String username;

                public String get_id() {
                    return this._id;
                }

                public String getUsername() {
                    return this.username;
                }

                public String getAvatar() {
                    return this.avatar;
                }

                public String getGender() {
                    return this.gender;
                }

                public boolean canEqual(Object obj) {
                    return obj instanceof UserEntity;
                }

                public boolean equals(Object o) {
                    boolean z = true;
                    if (o == this) {
                        return true;
                    }
                    if (!(o instanceof UserEntity)) {
                        return false;
                    }
                    UserEntity userEntity = (UserEntity) o;
                    if (!userEntity.canEqual(this)) {
                        return false;
                    }
                    String id = get_id();
                    String id2 = userEntity.get_id();
                    if (id == null ? id2 != null : !id.equals(id2)) {
                        return false;
                    }
                    String username2 = getUsername();
                    String username3 = userEntity.getUsername();
                    if (username2 == null ? username3 != null : !username2.equals(username3)) {
                        return false;
                    }
                    String avatar2 = getAvatar();
                    String avatar3 = userEntity.getAvatar();
                    if (avatar2 == null ? avatar3 != null : !avatar2.equals(avatar3)) {
                        return false;
                    }
                    String gender2 = getGender();
                    String gender3 = userEntity.getGender();
                    if (gender2 == null) {
                        z = gender3 == null;
                    } else {
                        z = gender2.equals(gender3);
                    }
                    return z;
                }

                public int hashCode() {
                    String id = get_id();
                    int i = 0;
                    int hashCode = (id == null ? 0 : id.hashCode()) + 59;
                    String username2 = getUsername();
                    int i2 = hashCode * 59;
                    int hashCode2 = username2 == null ? 0 : username2.hashCode();
                    int i3 = i2 + hashCode2;
                    String avatar2 = getAvatar();
                    int i4 = i3 * 59;
                    int hashCode3 = avatar2 == null ? 0 : avatar2.hashCode();
                    int i5 = i4 + hashCode3;
                    String gender2 = getGender();
                    int i6 = i5 * 59;
                    if (gender2 != null) {
                        i = gender2.hashCode();
                    }
                    return i6 + i;
                }

                public String toString() {
                    return "FriendRankEntity.DataEntity.RankingItem.UserEntity(_id=" + get_id() + ", username=" + getUsername() + ", avatar=" + getAvatar() + ", gender=" + getGender() + ")";
                }
            }

            public UserEntity getUser() {
                return this.user;
            }

            public double getDuration() {
                return this.duration;
            }

            public int getRanking() {
                return this.ranking;
            }

            public int getLikedCount() {
                return this.likedCount;
            }

            public boolean isHasLiked() {
                return this.hasLiked;
            }

            public String getRankModule() {
                return this.rankModule;
            }

            public boolean canEqual(Object obj) {
                return obj instanceof RankingItem;
            }

            public boolean equals(Object o) {
                boolean z = true;
                if (o == this) {
                    return true;
                }
                if (!(o instanceof RankingItem)) {
                    return false;
                }
                RankingItem rankingItem = (RankingItem) o;
                if (!rankingItem.canEqual(this)) {
                    return false;
                }
                UserEntity user2 = getUser();
                UserEntity user3 = rankingItem.getUser();
                if (user2 == null ? user3 != null : !user2.equals(user3)) {
                    return false;
                }
                // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
                // matches the bit-based hash below.
                if (Double.compare(getDuration(), rankingItem.getDuration()) != 0) {
                    return false;
                }
                if (getRanking() != rankingItem.getRanking()) {
                    return false;
                }
                if (getLikedCount() != rankingItem.getLikedCount()) {
                    return false;
                }
                if (isHasLiked() != rankingItem.isHasLiked()) {
                    return false;
                }
                String rankModule2 = getRankModule();
                String rankModule3 = rankingItem.getRankModule();
                if (rankModule2 == null) {
                    z = rankModule3 == null;
                } else {
                    z = rankModule2.equals(rankModule3);
                }
                return z;
            }

            public int hashCode() {
                UserEntity user2 = getUser();
                int i = 0;
                long doubleToLongBits = Double.doubleToLongBits(getDuration());
                // The duration's 64 bits are folded to 32 by XOR of the high and low halves. For
                // 1.0 the bits are 0x3FF0000000000000, giving 0x3FF00000.
                int hashCode = (((((((((((user2 == null ? 0 : user2.hashCode()) + 59) * 59) + ((int) ((doubleToLongBits >>> 32) ^ doubleToLongBits))) * 59) + getRanking()) * 59) + getLikedCount()) * 59) + (isHasLiked() ? 79 : 97)) * 59);
                String rankModule2 = getRankModule();
                if (rankModule2 != null) {
                    i = rankModule2.hashCode();
                }
                return hashCode + i;
            }

            public String toString() {
                return "FriendRankEntity.DataEntity.RankingItem(user=" + getUser() + ", duration=" + getDuration() + ", ranking=" + getRanking() + ", likedCount=" + getLikedCount() + ", hasLiked=" + isHasLiked() + ", rankModule=" + getRankModule() + ")";
            }
        }
    }
}
