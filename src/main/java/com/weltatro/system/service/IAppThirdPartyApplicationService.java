package com.weltatro.system.service;

import com.weltatro.system.domain.AppThirdPartyApplication;

/**
 * APP我的第三方应用Service接口
 */
public interface IAppThirdPartyApplicationService
{
    /**
     * 查询APP我的第三方应用
     *
     * @param id 主键
     * @return APP我的第三方应用
     */
    public AppThirdPartyApplication selectAppThirdPartyApplicationById(Long id);

    /**
     * 查询APP我的第三方应用列表
     *
     * @param appThirdPartyApplication 查询条件
     * @return 应用列表的JSON数组
     */
    public String selectAppThirdPartyApplicationList(AppThirdPartyApplication appThirdPartyApplication);

    /**
     * 以applicationJson中的应用替换用户的全部应用
     *
     * @param appThirdPartyApplication 用户uid及应用列表JSON
     * @return 结果
     */
    public int insertAppThirdPartyApplication(AppThirdPartyApplication appThirdPartyApplication);

    /**
     * 修改APP我的第三方应用
     *
     * @param appThirdPartyApplication APP我的第三方应用
     * @return 结果
     */
    public int updateAppThirdPartyApplication(AppThirdPartyApplication appThirdPartyApplication);

    /**
     * 批量删除APP我的第三方应用
     *
     * @param ids 需要删除的主键集合
     * @return 结果
     */
    public int deleteAppThirdPartyApplicationByIds(Long[] ids);
}
