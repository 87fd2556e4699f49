/*
 * Holds one row of display data: navigation bar id, template id, title, sort order, status and
 * delete codes, and a background image. Alongside these it holds a currentTime value and the
 * related bar and template objects themselves, all read and written through plain getters and
 * setters. equals, hashCode and toString each work over the same eleven fields declared here,
 * nested objects included. Two instances are therefore equal only when their nested bar and
 * template objects are equal too.
 */
package com.weltatro.system.domain;

import com.weltatro.common.annotation.Excel;
import com.weltatro.common.core.domain.BaseEntity;

import java.util.Date;

/**
 * 专题
 */
public class AppBlockTopic extends BaseEntity
{
    private static final long serialVersionUID = 1L;

    private Long id;

    /** barId */
    @Excel(name = "barId")
    private Long barId;

    /** 专题模版id */
    @Excel(name = "专题模版id")
    private Long blockTopicTemplateId;

    /** 标题 */
    @Excel(name = "标题")
    private String title;

    /** 顺序 */
    @Excel(name = "顺序")
    private Integer sort;

    /** 禁用状态 0--正常 1--禁用*/
    @Excel(name = "禁用状态", readConverterExp = "0=正常,1=禁用")
    private String status;

    /** 删除状态 0--正常 1--删除*/
    @Excel(name = "删除状态", readConverterExp = "0=正常,1=删除")
    private String del;

    /** 背景图 */
    @Excel(name = "背景图")
    private String bgImg;

    /** 查询条件: only topics whose start and end enclose this time */
    private Date currentTime;
    /**
     * Related objects kept next to barId and blockTopicTemplateId; no setter links them, so
     * setting an object does not update the matching id, and callers that fill both must keep each
     * pair consistent.
     */
    private AppNavigationBar appNavigationBar;
    private AppBlockTopicTemplate appBlockTopicTemplate;

    public String getBgImg() {
        return bgImg;
    }

    public void setBgImg(String bgImg) {
        this.bgImg = bgImg;
    }

    public Date getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(Date currentTime) {
        this.currentTime = currentTime;
    }

    public Long getId() {
        return id;
    }

    public Long getBarId() {
        return barId;
    }

    public Long getBlockTopicTemplateId() {
        return blockTopicTemplateId;
    }

    public String getTitle() {
        return title;
    }

    public Integer getSort() {
        return sort;
    }

    public String getStatus() {
        return status;
    }

    public String getDel() {
        return del;
    }

    public AppNavigationBar getAppNavigationBar() {
        return appNavigationBar;
    }

    public AppBlockTopicTemplate getAppBlockTopicTemplate() {
        return appBlockTopicTemplate;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setBarId(Long barId) {
        this.barId = barId;
    }

    public void setBlockTopicTemplateId(Long blockTopicTemplateId) {
        this.blockTopicTemplateId = blockTopicTemplateId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setDel(String del) {
        this.del = del;
    }

    public void setAppNavigationBar(AppNavigationBar appNavigationBar) {
        this.appNavigationBar = appNavigationBar;
    }

    public void setAppBlockTopicTemplate(AppBlockTopicTemplate appBlockTopicTemplate) {
        this.appBlockTopicTemplate = appBlockTopicTemplate;
    }

    /**
     * Compares the eleven fields declared in this class and nothing inherited from BaseEntity,
     * since super.equals is never called; instances that differ only in BaseEntity fields are
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AppBlockTopic)) return false;
        final AppBlockTopic other = (AppBlockTopic) o;
        // Asks the other object's canEqual rather than only checking its type, which keeps the
        // result the same whichever side equals is called on.
        if (!other.canEqual((Object) this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Null-safe: both null counts as equal, one null does not; boxed values go through equals
        // rather than ==, because Long values outside the small cache are separate objects and ==
        // would compare references.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$barId = this.getBarId();
        final Object other$barId = other.getBarId();
        if (this$barId == null ? other$barId != null : !this$barId.equals(other$barId)) return false;
        final Object this$blockTopicTemplateId = this.getBlockTopicTemplateId();
        final Object other$blockTopicTemplateId = other.getBlockTopicTemplateId();
        if (this$blockTopicTemplateId == null ? other$blockTopicTemplateId != null : !this$blockTopicTemplateId.equals(other$blockTopicTemplateId))
            return false;
        final Object this$sort = this.getSort();
        final Object other$sort = other.getSort();
        if (this$sort == null ? other$sort != null : !this$sort.equals(other$sort)) return false;
        final Object this$title = this.getTitle();
        final Object other$title = other.getTitle();
        if (this$title == null ? other$title != null : !this$title.equals(other$title)) return false;
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        final Object this$del = this.getDel();
        final Object other$del = other.getDel();
        if (this$del == null ? other$del != null : !this$del.equals(other$del)) return false;
        final Object this$bgImg = this.getBgImg();
        final Object other$bgImg = other.getBgImg();
        if (this$bgImg == null ? other$bgImg != null : !this$bgImg.equals(other$bgImg)) return false;
        final Object this$currentTime = this.getCurrentTime();
        final Object other$currentTime = other.getCurrentTime();
        // Date.equals compares the millisecond instant, so two currentTime values that match to
        // the second but not the millisecond make the objects unequal.
        if (this$currentTime == null ? other$currentTime != null : !this$currentTime.equals(other$currentTime)) return false;
        final Object this$appNavigationBar = this.getAppNavigationBar();
        final Object other$appNavigationBar = other.getAppNavigationBar();
        // The nested bar and template are compared with their own equals, so the result depends on
        // how those classes define equality.
        if (this$appNavigationBar == null ? other$appNavigationBar != null : !this$appNavigationBar.equals(other$appNavigationBar))
            return false;
        final Object this$appBlockTopicTemplate = this.getAppBlockTopicTemplate();
        final Object other$appBlockTopicTemplate = other.getAppBlockTopicTemplate();
        if (this$appBlockTopicTemplate == null ? other$appBlockTopicTemplate != null : !this$appBlockTopicTemplate.equals(other$appBlockTopicTemplate))
            return false;
        return true;
    }

    /**
     * Returns true for this class and any subclass; a subclass that overrides it to accept only
     * its own type makes equals false in both directions against a plain instance.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof AppBlockTopic;
    }

    @Override
    public int hashCode() {
        // Folds the same eleven fields as equals into result = result * 59 + fieldHash, adding 43
        // for a null field, with int overflow simply wrapping. Every field has a setter, so
        // changing one after the object is put in a HashSet or used as a HashMap key leaves it
        // filed under its old hash, where lookups miss it.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $barId = this.getBarId();
        result = result * PRIME + ($barId == null ? 43 : $barId.hashCode());
        final Object $blockTopicTemplateId = this.getBlockTopicTemplateId();
        result = result * PRIME + ($blockTopicTemplateId == null ? 43 : $blockTopicTemplateId.hashCode());
        final Object $sort = this.getSort();
        result = result * PRIME + ($sort == null ? 43 : $sort.hashCode());
        final Object $title = this.getTitle();
        result = result * PRIME + ($title == null ? 43 : $title.hashCode());
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $del = this.getDel();
        result = result * PRIME + ($del == null ? 43 : $del.hashCode());
        final Object $bgImg = this.getBgImg();
        result = result * PRIME + ($bgImg == null ? 43 : $bgImg.hashCode());
        final Object $currentTime = this.getCurrentTime();
        result = result * PRIME + ($currentTime == null ? 43 : $currentTime.hashCode());
        final Object $appNavigationBar = this.getAppNavigationBar();
        result = result * PRIME + ($appNavigationBar == null ? 43 : $appNavigationBar.hashCode());
        final Object $appBlockTopicTemplate = this.getAppBlockTopicTemplate();
        result = result * PRIME + ($appBlockTopicTemplate == null ? 43 : $appBlockTopicTemplate.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Embeds the nested bar and template through their own toString, and null fields print as
        // the text null.
        return "AppBlockTopic(id=" + this.getId() + ", barId=" + this.getBarId() + ", blockTopicTemplateId=" + this.getBlockTopicTemplateId() + ", title=" + this.getTitle() + ", sort=" + this.getSort() + ", status=" + this.getStatus() + ", del=" + this.getDel() + ", bgImg=" + this.getBgImg() + ", currentTime=" + this.getCurrentTime() + ", appNavigationBar=" + this.getAppNavigationBar() + ", appBlockTopicTemplate=" + this.getAppBlockTopicTemplate() + ")";
    }
}
