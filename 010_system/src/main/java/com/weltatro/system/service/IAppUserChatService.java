package com.weltatro.system.service;

import com.weltatro.common.core.domain.AjaxResult;
import com.weltatro.system.domain.AppUserChat;

/**
 * 用户聊天Service接口
 */
public interface IAppUserChatService 
{
    /**
     * 查询用户聊天
     * 
     * @param id 用户聊天主键
     * @return 用户聊天
     */
    AppUserChat selectAppUserChatById(Long id);

    /**
     * 查询用户聊天列表
     *
     * @param appUserChat 用户聊天
     * @return 用户聊天集合
     */
    AjaxResult selectAppUserChatList(String uid, AppUserChat appUserChat);

    /**
     *
     * 根据返回的chatKey 分页获取单一聊天记录
     * @param appUserChat
     * @return
     */
    AjaxResult singleList(AppUserChat appUserChat);

    /**
     * 获取新消息
     * @param appUserChat
     * @return
     */
    AjaxResult newChatList(AppUserChat appUserChat);

    /**
     * 新增用户聊天
     * 
     * @param appUserChat 用户聊天
     * @return 结果
     */
    AjaxResult insertAppUserChat(AppUserChat appUserChat);

    /**
     * 修改用户聊天
     * 
     * @param appUserChat 用户聊天
     * @return 结果
     */
    int updateAppUserChat(AppUserChat appUserChat);

    /**
     * 批量删除用户聊天
     * 
     * @param ids 需要删除的用户聊天主键集合
     * @return 结果
     */
    int deleteAppUserChatByIds(Long[] ids);

    /**
     * 删除用户聊天信息
     * 
     * @param id 用户聊天主键
     * @return 结果
     */
    int deleteAppUserChatById(Long id);
}
