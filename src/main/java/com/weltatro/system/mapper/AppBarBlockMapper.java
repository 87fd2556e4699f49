package com.weltatro.system.mapper;

import com.weltatro.system.domain.AppBarBlock;

import java.util.List;

/**
 * 首页板块Mapper接口
 */
public interface AppBarBlockMapper {
    /**
     * 查询首页板块
     *
     * @param id 首页板块主键
     * @return 首页板块
     */
    public AppBarBlock selectAppBarBlockById(Long id);

    /**
     * 查询首页板块列表
     *
     * @param appBarBlock 首页板块
     * @return 首页板块集合
     */
    public List<AppBarBlock> selectAppBarBlockList(AppBarBlock appBarBlock);

    /**
     * 新增首页板块
     *
     * @param appBarBlock 首页板块
     * @return 结果
     */
    public int insertAppBarBlock(AppBarBlock appBarBlock);

    /**
     * 修改首页板块
     *
     * @param appBarBlock 首页板块
     * @return 结果
     */
    public int updateAppBarBlock(AppBarBlock appBarBlock);

    /**
     * 删除首页板块
     *
     * @param id 首页板块主键
     * @return 结果
     */
    public int deleteAppBarBlockById(Long id);

    /**
     * 批量删除首页板块
     *
     * @param ids 需要删除的数据主键集合
     * @return 结果
     */
    public int deleteAppBarBlockByIds(Long[] ids);

    /**
     * 根据导航条id查询
     *
     * @param barId 导航条id
     * @return 首页板块集合
     */
    public List<AppBarBlock> listByBarId(Long barId);
}
