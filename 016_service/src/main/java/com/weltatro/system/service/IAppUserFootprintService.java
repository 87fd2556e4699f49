package com.weltatro.system.service;

import com.weltatro.system.domain.AppUserFootprint;

import java.util.List;

/**
 * APP用户的痕迹Service接口
 */
public interface IAppUserFootprintService 
{
    /**
     * 查询APP用户的痕迹
     * 
     * @param id APP用户的痕迹ID
     * @return APP用户的痕迹
     */
    AppUserFootprint selectAppUserFootprintById(Long id);

    /**
     * 查询APP用户的痕迹列表
     * 
     * @param appUserFootprint APP用户的痕迹
     * @return APP用户的痕迹集合
     */
    List<AppUserFootprint> selectAppUserFootprintList(AppUserFootprint appUserFootprint);

    /**
     * 新增APP用户的痕迹
     * 
     * @param appUserFootprint APP用户的痕迹
     * @return 结果
     */
    int insertAppUserFootprint(String uid, AppUserFootprint appUserFootprint);

    /**
     * 修改APP用户的痕迹
     * 
     * @param appUserFootprint APP用户的痕迹
     * @return 结果
     */
    int updateAppUserFootprint(AppUserFootprint appUserFootprint);

    /**
     * 批量删除APP用户的痕迹
     * 
     * @param ids 需要删除的APP用户的痕迹ID
     * @return 结果
     */
    int deleteAppUserFootprintByIds(Long[] ids);

    /**
     * 删除APP用户的痕迹信息
     * 
     * @param id APP用户的痕迹ID
     * @return 结果
     */
    int deleteAppUserFootprintById(Long id);
}
