/*
 * Manages app users stored through AppUserMapper and links them to a remote account service
 * reached through UserRepo. The two login paths look a user up locally by WeChat openId or by
 * device code. Failing that, they try remote login, then remote registration, and create the local
 * user and device rows on first sight. Both finish by attaching the auth type and end time from
 * AuthService. The profile reads build a UserInfoVo from the user row plus follower counts and
 * follow status from AppUserFansMapper, and getUserInfoByUid and userSearch both reuse userInfo
 * for that.
 */
package com.weltatro.system.service.impl;

import com.alibaba.fastjson.JSON;
import com.weltatro.common.core.domain.AjaxResult;
import com.weltatro.common.repo.UserRepo;
import com.weltatro.common.utils.DateUtils;
import com.weltatro.common.utils.PinYinUtils;
import com.weltatro.common.utils.bean.BeanUtils;
import com.weltatro.system.domain.AppUser;
import com.weltatro.system.domain.AppUserDevices;
import com.weltatro.system.domain.AppUserFans;
import com.weltatro.system.domain.vo.AuthVo;
import com.weltatro.system.domain.vo.LoginVo;
import com.weltatro.system.domain.vo.UserInfoVo;
import com.weltatro.system.domain.vo.UserVo;
import com.weltatro.system.mapper.AppUserDevicesMapper;
import com.weltatro.system.mapper.AppUserFansMapper;
import com.weltatro.system.mapper.AppUserMapper;
import com.weltatro.system.service.AuthService;
import com.weltatro.system.service.IAppUserService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestTemplate;

/**
 * 前台用户Service业务层处理
 */
@Service
public class AppUserServiceImpl implements IAppUserService {
    /**
     * LOGGER 日志
     */
    private static final Logger log = LoggerFactory.getLogger(AppUserServiceImpl.class);
    @Autowired
    private AppUserMapper appUserMapper;
    @Autowired
    private RestTemplate restTemplate;
    /**
     * Remote account service; every uid and eid given to a new local user comes from its login or
     * register replies.
     */
    @Autowired
    private UserRepo userRepo;
    @Autowired
    private AppUserDevicesMapper appUserDevicesMapper;
    @Autowired
    private RedisTemplate<String, String> redisTemplate;
    @Autowired
    private AuthService authService;
    @Autowired
    private AppUserFansMapper appUserFansMapper;

    /**
     * 查询前台用户
     *
     * @param uid 前台用户主键
     * @return 前台用户
     */
    @Override
    public AppUser selectAppUserByUid(String uid) {
        return appUserMapper.selectAppUserByUid(uid);
    }

    /**
     * 查询前台用户列表
     *
     * @param appUser 前台用户
     * @return 前台用户
     */
    @Override
    public List<AppUser> selectAppUserList(AppUser appUser) {
        return appUserMapper.selectAppUserList(appUser);
    }

    @Override
    public List<UserInfoVo> userSearch(String uid, String nickName) {
        // Matches by nickname only; uid is not a filter here but the viewer passed to userInfo, so
        // each result carries follow status relative to that viewer.
        List<AppUser> appUsers = appUserMapper.userSearch(nickName);
        List<UserInfoVo> userInfoVos = new ArrayList<>();
        for (AppUser appUser : appUsers) {
            // Each match costs a user lookup and up to four fan queries inside userInfo; a null
            // from userInfo, given when the uid is no longer found, is added to the list as is.
            UserInfoVo userInfoVo = this.userInfo(uid, appUser.getUid());
            userInfoVos.add(userInfoVo);
        }
        return userInfoVos;
    }

    /**
     * 新增前台用户
     *
     * @param appUser 前台用户
     * @return 结果
     */
    @Override
    public int insertAppUser(AppUser appUser) {
        appUser.setCreateTime(DateUtils.getNowDate());
        return appUserMapper.insertAppUser(appUser);
    }

    /**
     * 修改前台用户
     *
     * @param appUser 前台用户
     * @return 结果
     */
    @Override
    public int updateAppUser(AppUser appUser) {
        appUser.setUpdateTime(DateUtils.getNowDate());
        // Pinyin and initial are only recomputed when a non-blank nickname comes in, keeping them
        // in step with the name being written; a null or blank nickname leaves both fields
        // untouched on the object.
        if (StringUtils.isNotBlank(appUser.getNickName())) {
            String pingYin = PinYinUtils.getPingYin(appUser.getNickName(), 1);
            appUser.setPinyin(pingYin);
            String initial = PinYinUtils.getFirstSpell(appUser.getNickName(), 1);
            appUser.setInitial(initial);
        }
        return appUserMapper.updateAppUser(appUser);
    }

    /**
     * 批量删除前台用户
     *
     * @param uids 需要删除的前台用户主键
     * @return 结果
     */
    @Override
    public int deleteAppUserByUids(String[] uids) {
        return appUserMapper.deleteAppUserByUids(uids);
    }

    /**
     * 删除前台用户信息
     *
     * @param uid 前台用户主键
     * @return 结果
     */
    @Override
    public int deleteAppUserByUid(String uid) {
        return appUserMapper.deleteAppUserByUid(uid);
    }

    /**
     * 微信授权登录接口
     *
     * @param loginVo 微信信息
     */
    @Override
    public AjaxResult userLoginOrRegist(LoginVo loginVo) {

        String unionId = loginVo.getUnionId();
        String openid = loginVo.getOpenId();
        // The openId is the first key; a user found here skips all binding and registration and
        // goes straight to the auth lookup below.
        AppUser user = appUserMapper.selectAppUserByOpenId(openid);
        /*
            按openId未找到用户时：
            若设备表中已有该设备，则查询用户表并绑定微信信息
            否则走远程登录或注册流程
         */
        if (user == null) {
            AppUserDevices appUserDevices = appUserDevicesMapper.selectAppUserDevicesByCode(loginVo.getDeviceCode());
            if (appUserDevices != null) {
                // The device is already known, so its owner becomes this WeChat user: the local
                // row gets the WeChat ids, and the remote account is told of the binding through
                // wechartBind, keyed by the device code.
                user = appUserMapper.selectAppUserByUid(appUserDevices.getUid());
                //数据同步到用户表
                user.setWxUnionId(unionId);
                user.setWxOpenId(openid);
                user.setUpdateTime(new Date());
                userRepo.wechartBind(appUserDevices.getCode(), openid, unionId);
                appUserMapper.updateAppUser(user);
            } else {
                // 远程账号登录
                user = new AppUser();
                // No local user and no known device: ask the remote service for an existing WeChat
                // account first and register only when that returns null; a null from registration
                // ends the call with an error before anything is written locally.
                Map<String, String> userMap = userRepo.wxLogin(loginVo.getChannelCode(), openid, unionId);
                if (userMap != null) {
                    user.setEid(userMap.get("eid"));
                    user.setUid(userMap.get("uid"));
                } else {
                    // 远程账号注册
                    Map<String, String> registMap = userRepo.wxRegister(loginVo.getChannelCode(), openid, unionId);
                    log.info("register : {}", registMap);
                    if (registMap == null) {
                        log.info("注册失败");
                        return AjaxResult.error();
                    }
                    user.setUid(registMap.get("uid"));
                    user.setEid(registMap.get("eid"));
                }
                user.setWxOpenId(openid);
                user.setWxUnionId(unionId);
                user.setChannel(loginVo.getChannelCode());
                user.setGrade(loginVo.getGrade());
                // Avatar depends on gender: 0 picks one default image, while null or any other
                // value picks the other.
                if (user.getGender() != null && user.getGender() == 0) {
                    user.setAvatar("http://assets.example/images/reader/v3/girl.png");
                } else {
                    user.setAvatar("http://assets.example/images/reader/v3/boy.png");
                }
                // The nickname starts as the remote eid, so the user has a display name right
                // after first login.
                user.setNickName(user.getEid());
                // The user row and its device row are written one after the other; a later device
                // login with this code then resolves to this uid without calling the remote
                // service.
                appUserMapper.insertAppUser(user);

                appUserDevices = new AppUserDevices();
                appUserDevices.setUid(user.getUid());// 前台用户ID
                appUserDevices.setCode(loginVo.getDeviceCode()); // 设备编码
                appUserDevices.setPlatform(loginVo.getPlatform()); // 平台类型
                appUserDevicesMapper.insertAppUserDevices(appUserDevices);
            }
        }
        // Auth type and end time are set after all writes, so they go into the returned user but
        // are not stored by this method.
        AuthVo auth = authService.getAuth(user.getUid());
        user.setAuthType(auth.getAuthType());
        user.setEndTime(auth.getEndTime());
        log.info("user info : {}", JSON.toJSONString(user));

        return AjaxResult.success(user);
    }

    /**
     * 设备登录接口
     *
     * @param loginVo 登录信息
     */
    @Override
    public AjaxResult deviceLoginOrRegist(LoginVo loginVo) {
        AppUser user = new AppUser();
        // The device code alone identifies the user here; a known device returns its owner with
        // auth data and creates nothing.
        AppUserDevices appUserDevices = appUserDevicesMapper.selectAppUserDevicesByCode(loginVo.getDeviceCode());
        if (appUserDevices != null) {
            // 返回用户信息
            user = appUserMapper.selectAppUserByUid(appUserDevices.getUid());
            AuthVo auth = authService.getAuth(user.getUid());
            user.setAuthType(auth.getAuthType());
            user.setEndTime(auth.getEndTime());
            return AjaxResult.success(user);
        }
        // 远程账户登录
        Map<String, String> userMap = userRepo.userKeyLogin(loginVo.getChannelCode(), loginVo.getDeviceCode());
        if (userMap != null) {
            user.setEid(userMap.get("eid"));
            user.setUid(userMap.get("uid"));
        } else {
            // 远程账号注册
            Map<String, String> registMap = userRepo.userKeyRegister(loginVo.getChannelCode(), loginVo.getDeviceCode());
            log.info("register : {}", registMap);
            if (registMap == null) {
                log.info("注册失败");
                return AjaxResult.error();
            }
            user.setUid(registMap.get("uid"));
            user.setEid(registMap.get("eid"));
        }
        user.setChannel(loginVo.getChannelCode());
        user.setGrade(loginVo.getGrade());
        if (user.getGender() != null && user.getGender() == 0) {
            user.setAvatar("http://assets.example/images/reader/v3/girl.png");
        } else {
            user.setAvatar("http://assets.example/images/reader/v3/boy.png");
        }
        user.setNickName(user.getEid());
        // No WeChat ids are set on this path, so a later userLoginOrRegist with this device code
        // finds the device row written below and binds WeChat to this user.
        appUserMapper.insertAppUser(user);

        // 设备数据录入
        appUserDevices = new AppUserDevices();
        appUserDevices.setUid(user.getUid());// 前台用户ID
        appUserDevices.setCode(loginVo.getDeviceCode()); // 设备编码
        appUserDevices.setPlatform(loginVo.getPlatform()); // 平台类型
        appUserDevicesMapper.insertAppUserDevices(appUserDevices);
        AuthVo auth = authService.getAuth(user.getUid());
        user.setAuthType(auth.getAuthType());
        user.setEndTime(auth.getEndTime());
        return AjaxResult.success(user);
    }


    /**
     * 手机号和用户绑定
     *
     * @param uid    用户id
     * @param mobile 手机号
     */
    @Override
    public AjaxResult mobileNoBind(String uid, String mobile) {
        AppUser appUser = appUserMapper.selectAppUserByUid(uid);
        // An unknown uid returns an error rather than creating a user; the mobile value is stored
        // as given.
        if (Objects.isNull(appUser)) {
            return AjaxResult.error();
        }
        appUser.setMobile(mobile);
        // Goes straight to the mapper, not to this class's updateAppUser, so updateTime and the
        // pinyin fields are not refreshed here.
        appUserMapper.updateAppUser(appUser);
        return AjaxResult.success(appUser);
    }

    /**
     * @param myUid    当前用户id
     * @param otherUid 其他用户id
     * @Description 根据uid查询用户信息
     */
    @Override
    public UserInfoVo userInfo(String myUid, String otherUid) {
        // Returns null when otherUid has no user; getUserInfoByUid checks for that null before
        // building its result.
        UserInfoVo userInfoVo = new UserInfoVo();
        // 查询用户信息
        AppUser appUser = appUserMapper.selectAppUserByUid(otherUid);
        if (appUser == null) {
            return null;
        }
        userInfoVo.setUid(appUser.getUid());
        userInfoVo.setEid(appUser.getEid());
        userInfoVo.setAvatar(appUser.getAvatar());
        userInfoVo.setNickName(appUser.getNickName());
        // 查詢粉絲數
        AppUserFans appUserFans = new AppUserFans();
        appUserFans.setUid(appUser.getUid());
        // Fans are rows whose uid is this user; the next query counts rows whose fanId is this
        // user, which are the users this user follows.
        int fansCount = appUserFansMapper.selectAppUserFansCount(appUserFans);
        userInfoVo.setFansCount(fansCount);
        // 查詢關注數
        appUserFans = new AppUserFans();
        appUserFans.setFanId(appUser.getUid());
        int interestCount = appUserFansMapper.selectAppUserFansCount(appUserFans);
        userInfoVo.setInterestCount(interestCount);
        // 判斷粉絲關注情況
        userInfoVo.setInterestStatus(0);
        // 判断我关注其他用户情况
        appUserFans = new AppUserFans();
        appUserFans.setUid(otherUid);
        appUserFans.setFanId(myUid);
        List<AppUserFans> isFans = appUserFansMapper.selectAppUserFansList(appUserFans);
        if (isFans != null && isFans.size() > 0) {
            userInfoVo.setInterestStatus(1);
            // 判断其他用户关注我情况
            appUserFans = new AppUserFans();
            appUserFans.setUid(myUid);
            appUserFans.setFanId(otherUid);
            List<AppUserFans> isFans1 = appUserFansMapper.selectAppUserFansList(appUserFans);
            if (isFans1 != null && isFans1.size() > 0) {
                userInfoVo.setInterestStatus(2);
            }
        }
        return userInfoVo;
    }

    @Override
    public UserVo getUserInfoByUid(String myUid, String otherUid) {
        // Reuses userInfo for counts and follow status, then reads the same user again to add
        // gender, grade and online state, which userInfo does not fill in.
        UserInfoVo userInfoVo = this.userInfo(myUid, otherUid);
        if (userInfoVo != null) {
            UserVo userVo = new UserVo();
            BeanUtils.copyBeanProp(userVo, userInfoVo);
            AppUser appUser = appUserMapper.selectAppUserByUid(otherUid);
            userVo.setGender(appUser.getGender());
            userVo.setGrade(appUser.getGrade());
            userVo.setIsOnline(appUser.getIsOnline());
            return userVo;
        }
        return null;
    }
}
