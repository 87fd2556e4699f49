package com.weltatro.system.mapper;

import com.weltatro.system.domain.AppComplaint;

import java.util.List;

/**
 * 用户投诉与建议Mapper接口
 *
 */
public interface AppComplaintMapper 
{
    /**
     * 查询用户投诉与建议
     *
     * @param id 用户投诉与建议主键
     * @return 用户投诉与建议
     */
    public AppComplaint selectAppComplaintById(Long id);

    /**
     * 查询用户投诉与建议列表
     *
     * @param appComplaint 用户投诉与建议
     * @return 用户投诉与建议集合
     */
    public List<AppComplaint> selectAppComplaintList(AppComplaint appComplaint);

    /**
     * 新增用户投诉与建议
     *
     * @param appComplaint 用户投诉与建议
     * @return 结果
     */
    public int insertAppComplaint(AppComplaint appComplaint);

    /**
     * 修改用户投诉与建议
     *
     * @param appComplaint 用户投诉与建议
     * @return 结果
     */
    public int updateAppComplaint(AppComplaint appComplaint);

    /**
     * 删除用户投诉与建议
     *
     * @param id 用户投诉与建议主键
     * @return 结果
     */
    public int deleteAppComplaintById(String id);

    /**
     * 批量删除用户投诉与建议
     *
     * @param ids 需要删除的数据主键集合
     * @return 结果
     */
    public int deleteAppComplaintByIds(Long[] ids);
}
