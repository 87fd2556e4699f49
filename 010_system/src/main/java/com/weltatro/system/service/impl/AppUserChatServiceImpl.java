/*
 * Serves user-to-user chat. An index table holds one row per direction of each pair, both sharing
 * a chat key; the chat table holds the messages; Redis holds a marker record per user and a save
 * lock per sender. insertAppUserChat adds any missing index rows before storing the message, and
 * selectAppUserChatList lists a user's conversations from those rows. singleList pages one
 * conversation, marks it read and, on page 1, stores its first row as the marker; newChatList
 * queries from that marker and then moves it. The marker key holds only the receiver uid, so all
 * of a user's conversations share one marker and the last write wins.
 */
package com.weltatro.system.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.weltatro.common.core.domain.AjaxResult;
import com.weltatro.common.core.page.PageDomain;
import com.weltatro.common.core.page.TableDataInfo;
import com.weltatro.common.core.page.TableSupport;
import com.weltatro.common.utils.CommonUtil;
import com.weltatro.common.utils.DateUtils;
import com.weltatro.common.utils.PageUtils;
import com.weltatro.common.utils.RedisHelper;
import com.weltatro.system.domain.AppUser;
import com.weltatro.system.domain.AppUserChat;
import com.weltatro.system.domain.AppUserChatIdx;
import com.weltatro.system.domain.vo.UserChatVo;
import com.weltatro.system.mapper.AppUserChatIdxMapper;
import com.weltatro.system.mapper.AppUserChatMapper;
import com.weltatro.system.mapper.AppUserMapper;
import com.weltatro.system.service.IAppUserChatService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;

/**
 * 用户聊天Service业务层处理
 */
@Service
public class AppUserChatServiceImpl implements IAppUserChatService 
{
    /**
     * Message rows: conversation queries, unread counts, read-status updates and inserts.
     */
    @Autowired
    private AppUserChatMapper appUserChatMapper;

    /**
     * Index rows tying an (aUid, bUid) pair to its chat key; a user's conversation list comes from
     * the rows where aUid is that user.
     */
    @Autowired
    private AppUserChatIdxMapper appUserChatIdxMapper;


    /**
     * Turns the uids of a page of messages into user records with one batch query.
     */
    @Autowired
    private AppUserMapper appUserMapper;

    /**
     * Reads and writes the JSON marker record under the new_message_record_ key, each write
     * expiring after 12 hours.
     */
    @Autowired
    RedisTemplate<String, String> redisTemplate;

    /**
     * Takes and releases the per-sender save lock used by insertAppUserChat.
     */
    @Autowired
    RedisHelper redisHelper;

    /**
     * 查询用户聊天
     * 
     * @param id 用户聊天主键
     * @return 用户聊天
     */
    @Override
    public AppUserChat selectAppUserChatById(Long id)
    {
        return appUserChatMapper.selectAppUserChatById(id);
    }

    /**
     * 查询用户聊天列表
     * 
     * @param appUserChat 用户聊天
     * @return 用户聊天
     */
    @Override
    public AjaxResult selectAppUserChatList(String uid, AppUserChat appUserChat)
    {
        // Only index rows where the caller is aUid and del is "0" are used.
        AppUserChatIdx appUserChatIdx = new AppUserChatIdx();
        appUserChatIdx.setAUid(uid);
        appUserChatIdx.setDel("0");
        List<AppUserChatIdx> appUserChatIdxes = appUserChatIdxMapper.selectAppUserChatIdxList(appUserChatIdx);

        // One chat key per index row; if the caller has none, the query is skipped and an empty
        // table is returned.
        List<String> chatKeyList = new ArrayList<>();
        appUserChatIdxes.stream().forEach(r -> chatKeyList.add(r.getChatKey()));

        TableDataInfo dataTable = new TableDataInfo();
        if (chatKeyList.size() > 0) {
            // The page is started directly before the chat-key query; the table built from its
            // result keeps its paging data while its rows are replaced by view objects below.
            PageUtils.startPage();
            List<AppUserChat> appUserChats = appUserChatMapper.selectAppUserChatByChatKey(chatKeyList);
            dataTable = PageUtils.getDataTable(appUserChats);

            // Both parties of each message are gathered so that one batch query fetches every user
            // needed.
            List<String> uids = new ArrayList<>();
            appUserChats.stream().forEach(r -> {uids.add(r.getReceiverUid());uids.add(r.getSenderUid());});
            List<AppUser> appUsers = appUserMapper.selectAppUserByUids(uids);
            Map<String, AppUser> userMap = appUsers.stream().collect(Collectors.toMap(AppUser::getUid, a -> a));

            List<UserChatVo> userChatVos = new ArrayList<>();
            for (AppUserChat appUserChat1 : appUserChats) {
                UserChatVo userChatVo = new UserChatVo();
                String senderUid = appUserChat1.getSenderUid();
                // Picks the peer. With caller u1, a row from u1 to u2 gives u2, and a row from u2
                // to u1 also gives u2.
                if (uid.equals(senderUid)) {
                    senderUid = appUserChat1.getReceiverUid();
                }
                // Unread count is the messages from the peer to the caller with readStatus 0 and
                // del "0"; it costs one query per row of the page.
                AppUserChat chat = new AppUserChat();
                chat.setReceiverUid(uid);
                chat.setSenderUid(senderUid);
                chat.setDel("0");
                chat.setReadStatus(0);
                Integer unReadCount = appUserChatMapper.unReadCount(chat);

                userChatVo.setId(appUserChat1.getId());
                userChatVo.setSenderUid(appUserChat1.getSenderUid());
                userChatVo.setReceiverUid(appUserChat1.getReceiverUid());
                userChatVo.setContent(appUserChat1.getContent());
                userChatVo.setReadStatus(appUserChat1.getReadStatus());
                userChatVo.setUnReadCount(unReadCount);
                // uid and user describe the peer, while senderUid and receiverUid keep the row's
                // real direction.
                userChatVo.setUid(senderUid);
                userChatVo.setUser(userMap.get(senderUid));
                userChatVos.add(userChatVo);
            }
            dataTable.setRows(userChatVos);
        }
        return AjaxResult.success(dataTable);
    }

    /**
     * 根据chat key 获取聊天信息
     * @param appUserChat
     * @return
     */
    @Override
    public AjaxResult singleList(AppUserChat appUserChat) {
        // Only the sender is checked; receiverUid is the caller and senderUid the peer, and both
        // form the chat key.
        if (Objects.isNull(appUserChat) || Objects.isNull(appUserChat.getSenderUid())) return AjaxResult.error("参数错误");
        String chatKey = CommonUtil.generateChatKey(appUserChat.getReceiverUid(), appUserChat.getSenderUid());
        AppUserChat chat = new AppUserChat();
        chat.setChatKey(chatKey);
        chat.setDel("0");
        PageUtils.startPage();
        List<AppUserChat> appUserChats = appUserChatMapper.selectAppUserChatList(chat);
        TableDataInfo dataTable = PageUtils.getDataTable(appUserChats);

        List<String> uids = new ArrayList<>();
        appUserChats.stream().forEach(r -> {uids.add(r.getReceiverUid());uids.add(r.getSenderUid());});
        List<AppUser> appUsers = appUserMapper.selectAppUserByUids(uids);
        Map<String, AppUser> userMap = appUsers.stream().collect(Collectors.toMap(AppUser::getUid, a -> a));

        List<UserChatVo> userChatVos = new ArrayList<>();
        for (AppUserChat appUserChat1 : appUserChats) {
            UserChatVo userChatVo = new UserChatVo();
            String senderUid = appUserChat1.getSenderUid();
            // Same peer choice as in selectAppUserChatList, with the request's receiverUid as the
            // caller.
            if (appUserChat.getReceiverUid().equals(senderUid)) {
                senderUid = appUserChat1.getReceiverUid();
            }
            userChatVo.setId(appUserChat1.getId());
            userChatVo.setSenderUid(appUserChat1.getSenderUid());
            userChatVo.setReceiverUid(appUserChat1.getReceiverUid());
            userChatVo.setContent(appUserChat1.getContent());
            userChatVo.setReadStatus(appUserChat1.getReadStatus());
            userChatVo.setUid(senderUid);
            userChatVo.setUser(userMap.get(senderUid));
            userChatVos.add(userChatVo);
        }
        // Only the view list is reversed; appUserChats keeps the query order, so the marker below
        // stores its first row.
        Collections.reverse(userChatVos);
        dataTable.setRows(userChatVos);

        // 修改未读数为已读
        AppUserChat userChat = new AppUserChat();
        // The caller is passed as receiver and the peer as sender to the read-status update, and
        // this runs for every page, not only the first.
        userChat.setReceiverUid(appUserChat.getReceiverUid());
        userChat.setSenderUid(appUserChat.getSenderUid());
        userChat.setDel("0");
        appUserChatMapper.updateReadStatus(userChat);

        // 获取第一页的第一条聊天记录
        PageDomain pageDomain = TableSupport.buildPageRequest();
        // Only page 1 sets the marker, so paging through later pages never moves it; an empty page
        // 1 leaves any earlier marker in place.
        Integer pageNum = pageDomain.getPageNum();
        if (pageNum == 1) {
            if (appUserChats != null && appUserChats.size() > 0) {
                AppUserChat messageRecord = appUserChats.get(0);
                // Stores the whole first row as JSON under the caller's uid for 12 hours;
                // newChatList reads it back.
                redisTemplate.opsForValue().set("cn:school:user:new_message_record_" + appUserChat.getReceiverUid(), JSON.toJSONString(messageRecord), 12, TimeUnit.HOURS);
            }
        }

        return AjaxResult.success(dataTable);
    }

    /**
     * Queries messages from the caller's marker, marks the peer's messages read and moves the
     * marker; without a marker it returns an empty list.
     */
    @Override
    public AjaxResult newChatList(AppUserChat appUserChat) {
        if (Objects.isNull(appUserChat) || Objects.isNull(appUserChat.getSenderUid())) return AjaxResult.error("参数错误");

        List<AppUserChat> byNewChatKey = new ArrayList<>();
        // 从缓存获取上次查询的用户聊天记录信息
        String cacheMessageRecord = redisTemplate.opsForValue().get("cn:school:user:new_message_record_" + appUserChat.getReceiverUid());
        // A missing or blank marker, never set or expired, leaves the list empty.
        if (StringUtils.isNotBlank(cacheMessageRecord)) {
            AppUserChat messageRecord = JSONObject.parseObject(cacheMessageRecord, AppUserChat.class);
            // The whole marker record, including its id and chat key, is the query's input.
            byNewChatKey = appUserChatMapper.findByNewChatKey(messageRecord);
        }

        List<UserChatVo> userChatVos = new ArrayList<>();

        List<String> uids = new ArrayList<>();
        byNewChatKey.stream().forEach(r -> {uids.add(r.getReceiverUid());uids.add(r.getSenderUid());});
        // Returns early with an empty list when nothing was found, which skips the read update and
        // the marker write below.
        if (uids.size() == 0) return AjaxResult.success(userChatVos);
        List<AppUser> users = appUserMapper.selectAppUserByUids(uids);
        Map<String, AppUser> userMap = users.stream().collect(Collectors.toMap(AppUser::getUid, a -> a));

        for (AppUserChat appUserChat1 : byNewChatKey) {
            UserChatVo userChatVo = new UserChatVo();
            String senderUid = appUserChat1.getSenderUid();
            if (appUserChat.getReceiverUid().equals(senderUid)) {
                senderUid = appUserChat1.getReceiverUid();
            }
            userChatVo.setId(appUserChat1.getId());
            userChatVo.setSenderUid(appUserChat1.getSenderUid());
            userChatVo.setReceiverUid(appUserChat1.getReceiverUid());
            userChatVo.setContent(appUserChat1.getContent());
            userChatVo.setReadStatus(appUserChat1.getReadStatus());
            userChatVo.setUid(senderUid);
            userChatVo.setUser(userMap.get(senderUid));
            userChatVos.add(userChatVo);
        }

        // 修改未读信息为已读
        AppUserChat userChat = new AppUserChat();
        // Same read marking as singleList: caller as receiver, peer as sender.
        userChat.setReceiverUid(appUserChat.getReceiverUid());
        userChat.setSenderUid(appUserChat.getSenderUid());
        userChat.setDel("0");
        appUserChatMapper.updateReadStatus(userChat);

        if (byNewChatKey != null && byNewChatKey.size() > 0) {
            // The first row of the query result, not of the reversed list, becomes the next marker
            // with a fresh 12-hour expiry.
            redisTemplate.opsForValue().set("cn:school:user:new_message_record_" + appUserChat.getReceiverUid(), JSON.toJSONString(byNewChatKey.get(0)), 12, TimeUnit.HOURS);
        }

        // Reversed after the marker is taken, the same order singleList returns.
        Collections.reverse(userChatVos);
        return AjaxResult.success(userChatVos);
    }

    /**
     * 新增用户聊天
     * 
     * @param appUserChat 用户聊天
     * @return 结果
     */
    @Override
    public AjaxResult insertAppUserChat(AppUserChat appUserChat)
    {
        String dateStr = DateUtils.dateTime();
        // The lock is keyed by the sender alone, so two messages from one sender are not saved at
        // once even to different receivers; the current date string is its value.
        boolean lock = redisHelper.lock("cn:school:user:save_message_record_" + appUserChat.getSenderUid(), dateStr, 3L);
        if (!lock) {
            // Another message of this sender is being saved: this one is not saved, and the lock
            // stays with that request.
            return AjaxResult.error();
        }

        Date nowDate = DateUtils.getNowDate();
        String chatKey = CommonUtil.generateChatKey(appUserChat.getReceiverUid(), appUserChat.getSenderUid());
        AppUserChatIdx appUserChatIdx1 = new AppUserChatIdx();
        appUserChatIdx1.setDel("0");
        appUserChatIdx1.setAUid(appUserChat.getSenderUid());
        appUserChatIdx1.setBUid(appUserChat.getReceiverUid());
        // Each direction of the pair is looked up on its own, because each user has their own
        // index row.
        List<AppUserChatIdx> aUidAndBUid1 = appUserChatIdxMapper.selectAppUserChatIdxList(appUserChatIdx1);

        AppUserChatIdx appUserChatIdx2 = new AppUserChatIdx();
        appUserChatIdx2.setDel("0");
        appUserChatIdx2.setAUid(appUserChat.getReceiverUid());
        appUserChatIdx2.setBUid(appUserChat.getSenderUid());
        List<AppUserChatIdx> aUidAndBUid2 = appUserChatIdxMapper.selectAppUserChatIdxList(appUserChatIdx2);
        // First message between the pair: seeds the sender's marker with id 1 and the new chat
        // key, replacing any marker the sender had. Example: u1 writes to u2 for the first time,
        // neither row exists, u1's marker is set and both rows are inserted below.
        if (aUidAndBUid1.size() == 0 && aUidAndBUid2.size() == 0) {
            AppUserChat messageRecord = new AppUserChat();
            messageRecord.setId(1L);
            messageRecord.setChatKey(chatKey);
            redisTemplate.opsForValue().set("cn:school:user:new_message_record_" + appUserChat.getSenderUid(), JSON.toJSONString(messageRecord), 12, TimeUnit.HOURS);
        }

        // Each missing direction is inserted separately, so a pair that still has one row gets
        // only the other.
        if (aUidAndBUid1.size() == 0) {
            AppUserChatIdx byAUidAndBUid1 = new AppUserChatIdx();
            byAUidAndBUid1.setAUid(appUserChat.getSenderUid());
            byAUidAndBUid1.setBUid(appUserChat.getReceiverUid());
            byAUidAndBUid1.setChatKey(chatKey);
            byAUidAndBUid1.setCreateTime(nowDate);
            appUserChatIdxMapper.insertAppUserChatIdx(byAUidAndBUid1);
        }
        if (aUidAndBUid2.size() == 0) {
            AppUserChatIdx byAUidAndBUid1 = new AppUserChatIdx();
            byAUidAndBUid1.setAUid(appUserChat.getReceiverUid());
            byAUidAndBUid1.setBUid(appUserChat.getSenderUid());
            byAUidAndBUid1.setChatKey(chatKey);
            byAUidAndBUid1.setCreateTime(nowDate);
            appUserChatIdxMapper.insertAppUserChatIdx(byAUidAndBUid1);
        }

        // The message gets the shared chat key and the same timestamp as any index rows created
        // above.
        appUserChat.setChatKey(chatKey);
        appUserChat.setCreateTime(nowDate);
        appUserChatMapper.insertAppUserChat(appUserChat);

        // Released only on this path; the early return above never held the lock.
        redisHelper.unLock("cn:school:user:save_message_record_" + appUserChat.getSenderUid());
        return AjaxResult.success();
    }

    /**
     * 修改用户聊天
     * 
     * @param appUserChat 用户聊天
     * @return 结果
     */
    @Override
    public int updateAppUserChat(AppUserChat appUserChat)
    {
        return appUserChatMapper.updateAppUserChat(appUserChat);
    }

    /**
     * 批量删除用户聊天
     * 
     * @param ids 需要删除的用户聊天主键
     * @return 结果
     */
    @Override
    public int deleteAppUserChatByIds(Long[] ids)
    {
        // Removes message rows only; index rows and Redis markers stay as they are.
        return appUserChatMapper.deleteAppUserChatByIds(ids);
    }

    /**
     * 删除用户聊天信息
     * 
     * @param id 用户聊天主键
     * @return 结果
     */
    @Override
    public int deleteAppUserChatById(Long id)
    {
        return appUserChatMapper.deleteAppUserChatById(id);
    }
}
