package com.weltatro.system.service;

import com.weltatro.system.domain.AppUserChat;

import java.util.List;

/**
 * 聊天对象Service接口
 * 
 */
public interface IAppUserChatService 
{
    /**
     * 查询聊天对象
     * 
     * @param id 聊天对象主键
     * @return 聊天对象
     */
    public AppUserChat selectAppUserChatById(Long id);

    /**
     * 查询聊天对象列表
     * 
     * @param appUserChat 聊天对象
     * @return 聊天对象集合
     */
    public List<AppUserChat> selectAppUserChatList(AppUserChat appUserChat);

    /**
     * 新增聊天对象
     * 
     * @param appUserChat 聊天对象
     * @return 结果
     */
    public int insertAppUserChat(AppUserChat appUserChat);

    /**
     * 修改聊天对象
     * 
     * @param appUserChat 聊天对象
     * @return 结果
     */
    public int updateAppUserChat(AppUserChat appUserChat);

    /**
     * 批量删除聊天对象
     * 
     * @param ids 需要删除的聊天对象主键集合
     * @return 结果
     */
    public int deleteAppUserChatByIds(Long[] ids);

    /**
     * 删除聊天对象信息
     * 
     * @param id 聊天对象主键
     * @return 结果
     */
    public int deleteAppUserChatById(Long id);
}
