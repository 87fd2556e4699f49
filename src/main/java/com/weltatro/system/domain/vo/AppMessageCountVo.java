/*
 * Bundles five counters for one response, three as Integer and two as int, with getters, setters
 * and value-based equals, hashCode and toString. The Integer counts stay null until set, whereas
 * the int counts default to 0, and equals keeps that difference.
 */
package com.weltatro.system.domain.vo;

import io.swagger.annotations.ApiModelProperty;

public class AppMessageCountVo
{
     /**
     * 同学消息数
     */
     private Integer classmateCount;

     /**
     * 家长中心消息数
     */
     private Integer parentCount;

     /**
     * 官方通知消息数
     */
     private Integer officialCount;

     /**
      * Primitive int, so an unset count reads as 0 rather than null, and a reader cannot tell a
      * count that was never set from a real zero.
      */
     @ApiModelProperty("粉丝数")
     private int fansCount;

     @ApiModelProperty("关注数")
     private int interestCount;

     public Integer getClassmateCount() {
          return classmateCount;
     }

     public Integer getParentCount() {
          return parentCount;
     }

     public Integer getOfficialCount() {
          return officialCount;
     }

     public int getFansCount() {
          return fansCount;
     }

     public int getInterestCount() {
          return interestCount;
     }

     public void setClassmateCount(Integer classmateCount) {
          this.classmateCount = classmateCount;
     }

     public void setParentCount(Integer parentCount) {
          this.parentCount = parentCount;
     }

     public void setOfficialCount(Integer officialCount) {
          this.officialCount = officialCount;
     }

     public void setFansCount(int fansCount) {
          this.fansCount = fansCount;
     }

     public void setInterestCount(int interestCount) {
          this.interestCount = interestCount;
     }

     @Override
     public boolean equals(Object o) {
          if (o == this) return true;
          if (!(o instanceof AppMessageCountVo)) return false;
          final AppMessageCountVo other = (AppMessageCountVo) o;
          if (!other.canEqual((Object) this)) return false;
          // The two int counts are compared directly with !=; the Integer counts follow with
          // null-safe equals, so a null parentCount never equals a parentCount of 0.
          if (this.getFansCount() != other.getFansCount()) return false;
          if (this.getInterestCount() != other.getInterestCount()) return false;
          final Object this$classmateCount = this.getClassmateCount();
          final Object other$classmateCount = other.getClassmateCount();
          if (this$classmateCount == null ? other$classmateCount != null : !this$classmateCount.equals(other$classmateCount))
               return false;
          final Object this$parentCount = this.getParentCount();
          final Object other$parentCount = other.getParentCount();
          if (this$parentCount == null ? other$parentCount != null : !this$parentCount.equals(other$parentCount))
               return false;
          final Object this$officialCount = this.getOfficialCount();
          final Object other$officialCount = other.getOfficialCount();
          if (this$officialCount == null ? other$officialCount != null : !this$officialCount.equals(other$officialCount))
               return false;
          return true;
     }

     /**
      * Accepts subclasses too; equals calls it on the other object, so a subclass that narrows it
      * gets the same result from either side.
      */
     protected boolean canEqual(final Object other) {
          return other instanceof AppMessageCountVo;
     }

     @Override
     public int hashCode() {
          final int PRIME = 59;
          int result = 1;
          // int fields are added as they are, with no null case, while the Integer fields add 43
          // when null. Example with fansCount 2, interestCount 3 and the rest null: 1*59+2=61,
          // 61*59+3=3602, 3602*59+43=212561, 212561*59+43=12541142, 12541142*59+43=739927421.
          // Larger values wrap on int overflow.
          result = result * PRIME + this.getFansCount();
          result = result * PRIME + this.getInterestCount();
          final Object $classmateCount = this.getClassmateCount();
          result = result * PRIME + ($classmateCount == null ? 43 : $classmateCount.hashCode());
          final Object $parentCount = this.getParentCount();
          result = result * PRIME + ($parentCount == null ? 43 : $parentCount.hashCode());
          final Object $officialCount = this.getOfficialCount();
          result = result * PRIME + ($officialCount == null ? 43 : $officialCount.hashCode());
          return result;
     }

     @Override
     public String toString() {
          // Prints null for an unset Integer count but 0 for an unset int count, matching how
          // equals tells the two apart.
          return "AppMessageCountVo(classmateCount=" + this.getClassmateCount() + ", parentCount=" + this.getParentCount() + ", officialCount=" + this.getOfficialCount() + ", fansCount=" + this.getFansCount() + ", interestCount=" + this.getInterestCount() + ")";
     }
}
