package com.weltatro.system.mapper;

import com.weltatro.system.domain.AppWeekRank;

import java.util.List;

/**
 * 每周课程和用户Mapper接口
 *
 */
public interface AppWeekRankMapper 
{
    /**
     * 查询每周课程和用户
     *
     * @param id 每周课程和用户主键
     * @return 每周课程和用户
     */
    public AppWeekRank selectAppWeekRankById(Long id);

    /**
     * 查询每周课程和用户列表
     *
     * @param appWeekRank 每周课程和用户
     * @return 每周课程和用户集合
     */
    public List<AppWeekRank> selectAppWeekRankList(AppWeekRank appWeekRank);

    /**
     * 新增每周课程和用户
     *
     * @param appWeekRank 每周课程和用户
     * @return 结果
     */
    public int insertAppWeekRank(AppWeekRank appWeekRank);

    /**
     * 修改每周课程和用户
     *
     * @param appWeekRank 每周课程和用户
     * @return 结果
     */
    public int updateAppWeekRank(AppWeekRank appWeekRank);

    /**
     * 删除每周课程和用户
     *
     * @param id 每周课程和用户主键
     * @return 结果
     */
    public int deleteAppWeekRankById(Long id);

    /**
     * 批量删除每周课程和用户
     *
     * @param ids 需要删除的数据主键集合
     * @return 结果
     */
    public int deleteAppWeekRankByIds(Long[] ids);
}
