package com.weltatro.system.mapper;

import com.weltatro.system.domain.AppUserFootprint;

import java.util.List;

/**
 * 我的足迹Mapper接口
 *
 */
public interface AppUserFootprintMapper 
{
    /**
     * 查询我的足迹
     *
     * @param id 我的足迹主键
     * @return 我的足迹
     */
    public AppUserFootprint selectAppUserFootprintById(Long id);

    /**
     * 查询我的足迹列表
     *
     * @param appUserFootprint 我的足迹
     * @return 我的足迹集合
     */
    public List<AppUserFootprint> selectAppUserFootprintList(AppUserFootprint appUserFootprint);

    /**
     * 新增我的足迹
     *
     * @param appUserFootprint 我的足迹
     * @return 结果
     */
    public int insertAppUserFootprint(AppUserFootprint appUserFootprint);

    /**
     * 修改我的足迹
     *
     * @param appUserFootprint 我的足迹
     * @return 结果
     */
    public int updateAppUserFootprint(AppUserFootprint appUserFootprint);

    /**
     * 删除我的足迹
     *
     * @param id 我的足迹主键
     * @return 结果
     */
    public int deleteAppUserFootprintById(Long id);

    /**
     * 批量删除我的足迹
     *
     * @param ids 需要删除的数据主键集合
     * @return 结果
     */
    public int deleteAppUserFootprintByIds(Long[] ids);
}
