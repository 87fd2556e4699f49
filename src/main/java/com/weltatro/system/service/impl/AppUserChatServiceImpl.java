package com.weltatro.system.service.impl;

import com.weltatro.common.utils.DateUtils;
import com.weltatro.system.domain.AppUserChat;
import com.weltatro.system.mapper.AppUserChatMapper;
import com.weltatro.system.service.IAppUserChatService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 聊天对象Service业务层处理
 * 
 */
@Service
public class AppUserChatServiceImpl implements IAppUserChatService
{
    @Autowired
    private AppUserChatMapper appUserChatMapper;

    /**
     * 查询聊天对象
     * 
     * @param id 聊天对象主键
     * @return 聊天对象
     */
    @Override
    public AppUserChat selectAppUserChatById(Long id)
    {
        return appUserChatMapper.selectAppUserChatById(id);
    }

    /**
     * 查询聊天对象列表
     * 
     * @param appUserChat 聊天对象
     * @return 聊天对象
     */
    @Override
    public List<AppUserChat> selectAppUserChatList(AppUserChat appUserChat)
    {
        return appUserChatMapper.selectAppUserChatList(appUserChat);
    }

    /**
     * 新增聊天对象
     * 
     * @param appUserChat 聊天对象
     * @return 结果
     */
    @Override
    public int insertAppUserChat(AppUserChat appUserChat)
    {
        // Only the creation time is stamped here; unlike the other services, updateAppUserChat
        // sets no update time.
        appUserChat.setCreateTime(DateUtils.getNowDate());
        return appUserChatMapper.insertAppUserChat(appUserChat);
    }

    /**
     * 修改聊天对象
     * 
     * @param appUserChat 聊天对象
     * @return 结果
     */
    @Override
    public int updateAppUserChat(AppUserChat appUserChat)
    {
        // The entity is passed straight through, so updateTime stays whatever the caller set.
        return appUserChatMapper.updateAppUserChat(appUserChat);
    }

    /**
     * 批量删除聊天对象
     * 
     * @param ids 需要删除的聊天对象主键
     * @return 结果
     */
    @Override
    public int deleteAppUserChatByIds(Long[] ids)
    {
        // Physically deletes by id; the del field on the entity is not consulted here.
        return appUserChatMapper.deleteAppUserChatByIds(ids);
    }

    /**
     * 删除聊天对象信息
     * 
     * @param id 聊天对象主键
     * @return 结果
     */
    @Override
    public int deleteAppUserChatById(Long id)
    {
        return appUserChatMapper.deleteAppUserChatById(id);
    }
}
