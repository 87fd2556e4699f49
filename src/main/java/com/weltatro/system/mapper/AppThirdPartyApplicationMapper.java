package com.weltatro.system.mapper;

import com.weltatro.system.domain.AppThirdPartyApplication;
import java.util.List;

/**
 * APP我的第三方应用Mapper接口
 */
public interface AppThirdPartyApplicationMapper
{
    /**
     * 查询APP我的第三方应用
     */
    public AppThirdPartyApplication selectAppThirdPartyApplicationById(Long id);

    /**
     * 查询APP我的第三方应用列表
     */
    public List<AppThirdPartyApplication> selectAppThirdPartyApplicationList(AppThirdPartyApplication appThirdPartyApplication);

    /**
     * 新增APP我的第三方应用
     */
    public int insertAppThirdPartyApplication(AppThirdPartyApplication appThirdPartyApplication);

    /**
     * 修改APP我的第三方应用
     */
    public int updateAppThirdPartyApplication(AppThirdPartyApplication appThirdPartyApplication);

    /**
     * 批量删除APP我的第三方应用
     */
    public int deleteAppThirdPartyApplicationByIds(Long[] ids);

    /**
     * 删除用户的全部第三方应用
     */
    public int deleteAppThirdPartyApplicationByUid(String uid);
}
