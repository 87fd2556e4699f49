/*
 * Serves notifications to the app and manages them. For a given uid, the paged list marks each
 * notification as read when a read record exists for that user. Insert and update stamp the create
 * and update times, and the remaining methods pass through to the notification mapper.
 */
package com.weltatro.system.service.impl;

import com.weltatro.common.core.domain.AjaxResult;
import com.weltatro.common.core.page.TableDataInfo;
import com.weltatro.common.utils.DateUtils;
import com.weltatro.common.utils.PageUtils;
import com.weltatro.system.domain.AppUserNotify;
import com.weltatro.system.domain.AppUserNotifyRead;
import com.weltatro.system.mapper.AppUserNotifyMapper;
import com.weltatro.system.mapper.AppUserNotifyReadMapper;
import com.weltatro.system.service.IAppUserNotifyService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 用户通知信息Service业务层处理
 * 
 */
@Service
public class AppUserNotifyServiceImpl implements IAppUserNotifyService 
{
    @Autowired
    private AppUserNotifyMapper appUserNotifyMapper;
    @Autowired
    private AppUserNotifyReadMapper appUserNotifyReadMapper;

    /**
     * 查询用户通知信息
     * 
     * @param id 用户通知信息ID
     * @return 用户通知信息
     */
    @Override
    public AppUserNotify selectAppUserNotifyById(Long id)
    {
        return appUserNotifyMapper.selectAppUserNotifyById(id);
    }

    /**
     * 查询用户通知信息列表
     * 
     * @param appUserNotify 用户通知信息
     * @return 用户通知信息
     */
    @Override
    public List<AppUserNotify> selectAppUserNotifyList(AppUserNotify appUserNotify)
    {
        // This overload is not paged and does not compute the read flag.
        return appUserNotifyMapper.selectAppUserNotifyList(appUserNotify);
    }

    /**
     * 查询用户通知信息分页列表
     *
     * @param uid 用户id
     * @param appUserNotify 用户通知信息
     * @return 用户通知信息
     */
    @Override
    public AjaxResult selectAppUserNotifyList(String uid, AppUserNotify appUserNotify){
        appUserNotify.setDel("0"); //只查询未删除的通知
        AppUserNotifyRead appUserNotifyRead = new AppUserNotifyRead();
        appUserNotifyRead.setUid(uid);
        // All of the user's read records are loaded without paging, before startPage, because
        // startPage pages only the next query. Moving it above this call would page the read list
        // instead.
        List<AppUserNotifyRead> appUserNotifyReads = appUserNotifyReadMapper.selectAppUserNotifyReadList(appUserNotifyRead);
        List<Long> ids = new ArrayList<>();
        if(appUserNotifyReads != null && appUserNotifyReads.size()>0){
            appUserNotifyReads.stream().forEach(r->
                    ids.add(r.getNotifyId())
            );
        }
        // Paging applies to the notification query that follows.
        PageUtils.startPage();
        List<AppUserNotify> appUserNotifies = appUserNotifyMapper.selectAppUserNotifyList(appUserNotify);
        for (AppUserNotify appUserNotify1:appUserNotifies){
            // contains compares Long values by equals. For example, with read ids [3, 8],
            // notification 8 gets true and notification 5 gets false.
            boolean contains = ids.contains(appUserNotify1.getId());
            appUserNotify1.setRead(contains);
        }
        // The table is built from the mapper's list, so its paging total matches the query.
        TableDataInfo dataTable = PageUtils.getDataTable(appUserNotifies);
        return AjaxResult.success(dataTable);
    }
    /**
     * 新增用户通知信息
     * 
     * @param appUserNotify 用户通知信息
     * @return 结果
     */
    @Override
    public int insertAppUserNotify(AppUserNotify appUserNotify)
    {
        // The create time is set here, replacing any value the caller sent.
        appUserNotify.setCreateTime(DateUtils.getNowDate());
        return appUserNotifyMapper.insertAppUserNotify(appUserNotify);
    }

    /**
     * 修改用户通知信息
     * 
     * @param appUserNotify 用户通知信息
     * @return 结果
     */
    @Override
    public int updateAppUserNotify(AppUserNotify appUserNotify)
    {
        // The update time is set at write time.
        appUserNotify.setUpdateTime(DateUtils.getNowDate());
        return appUserNotifyMapper.updateAppUserNotify(appUserNotify);
    }

    /**
     * 批量删除用户通知信息
     * 
     * @param ids 需要删除的用户通知信息ID
     * @return 结果
     */
    @Override
    public int deleteAppUserNotifyByIds(Long[] ids)
    {
        return appUserNotifyMapper.deleteAppUserNotifyByIds(ids);
    }

    /**
     * 删除用户通知信息信息
     * 
     * @param id 用户通知信息ID
     * @return 结果
     */
    @Override
    public int deleteAppUserNotifyById(Long id)
    {
        return appUserNotifyMapper.deleteAppUserNotifyById(id);
    }
}
