package com.weltatro.system.mapper;

import com.weltatro.system.domain.AppUserChatIdx;

import java.util.List;

/**
 * 聊天关系Mapper接口
 *
 */
public interface AppUserChatIdxMapper
{
    /**
     * 查询聊天关系
     * 
     * @param id 聊天关系主键
     * @return 聊天关系
     */
    public AppUserChatIdx selectAppUserChatIdxById(Long id);

    /**
     * 查询聊天关系列表
     * 
     * @param appUserChatIdx 聊天关系
     * @return 聊天关系集合
     */
    public List<AppUserChatIdx> selectAppUserChatIdxList(AppUserChatIdx appUserChatIdx);

    /**
     * 新增聊天关系
     * 
     * @param appUserChatIdx 聊天关系
     * @return 结果
     */
    public int insertAppUserChatIdx(AppUserChatIdx appUserChatIdx);

    /**
     * 修改聊天关系
     * 
     * @param appUserChatIdx 聊天关系
     * @return 结果
     */
    public int updateAppUserChatIdx(AppUserChatIdx appUserChatIdx);

    /**
     * 删除聊天关系
     * 
     * @param id 聊天关系主键
     * @return 结果
     */
    public int deleteAppUserChatIdxById(Long id);

    /**
     * 批量删除聊天关系
     * 
     * @param ids 需要删除的数据主键集合
     * @return 结果
     */
    public int deleteAppUserChatIdxByIds(Long[] ids);
}
