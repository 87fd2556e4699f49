/*
 * Handles plain user CRUD through the user mapper, and two login-or-register flows that link a
 * local user record to an account in a remote user centre reached through UserRepo. Both flows
 * first try to find an existing local link, by openid or by device code. When none exists they try
 * a user-centre login, fall back to registration, then insert a local user and a device row
 * carrying the returned uid. The WeChat flow also completes a QR-code scan session kept in Redis
 * by rewriting its JSON status. A missing or blank session entry makes that call fail, even after
 * the local writes have run.
 */
package com.weltatro.system.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.weltatro.common.core.domain.AjaxResult;
import com.weltatro.common.repo.UserRepo;
import com.weltatro.common.utils.BaseConstant;
import com.weltatro.common.utils.DateUtils;
import com.weltatro.system.domain.AppUser;
import com.weltatro.system.domain.AppUserDevices;
import com.weltatro.system.domain.vo.LoginVo;
import com.weltatro.system.domain.vo.ScanStatusRes;
import com.weltatro.system.mapper.AppUserDevicesMapper;
import com.weltatro.system.mapper.AppUserMapper;
import com.weltatro.system.service.IAppUserService;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestTemplate;

/**
 * 用户Service业务层处理
 */
@Service
public class AppUserServiceImpl implements IAppUserService {

    private static final Logger log = LoggerFactory.getLogger(AppUserServiceImpl.class);

    @Autowired
    private AppUserMapper appUserMapper;

    @Autowired
    private RestTemplate restTemplate;

    @Autowired
    private UserRepo userRepo;

    @Autowired
    private AppUserDevicesMapper appUserDevicesMapper;

    /**
     * Holds QR scan sessions as JSON strings, each under BaseConstant.USER_SCAN_KEY_PREFIX
     * followed by the scan key from the login request.
     */
    @Autowired
    private RedisTemplate<String, String> redisTemplate;

    /**
     * 查询用户
     *
     * @param uid 用户ID
     * @return 用户
     */
    @Override
    public AppUser selectAppUserByUid(String uid) {
        return appUserMapper.selectAppUserByUid(uid);
    }

    /**
     * 查询用户列表
     *
     * @param appUser 用户
     * @return 用户
     */
    @Override
    public List<AppUser> selectAppUserList(AppUser appUser) {
        return appUserMapper.selectAppUserList(appUser);
    }

    /**
     * 新增用户
     *
     * @param appUser 用户
     * @return 结果
     */
    @Override
    public int insertAppUser(AppUser appUser) {
        // The creation time is set here, replacing any value the caller put on the object.
        appUser.setCreateTime(DateUtils.getNowDate());
        return appUserMapper.insertAppUser(appUser);
    }

    /**
     * 修改用户
     *
     * @param appUser 用户
     * @return 结果
     */
    @Override
    public int updateAppUser(AppUser appUser) {
        // The update time is set here, replacing any value the caller put on the object.
        appUser.setUpdateTime(DateUtils.getNowDate());
        return appUserMapper.updateAppUser(appUser);
    }

    /**
     * 批量删除用户
     *
     * @param uids 需要删除的用户ID
     * @return 结果
     */
    @Override
    public int deleteAppUserByUids(String[] uids) {
        return appUserMapper.deleteAppUserByUids(uids);
    }

    /**
     * 删除用户信息
     *
     * @param uid 用户ID
     * @return 结果
     */
    @Override
    public int deleteAppUserByUid(String uid) {
        return appUserMapper.deleteAppUserByUid(uid);
    }


    /**
     * 微信授权登录注册
     *
     * @param loginVo 登录信息
     * @return 用户信息
     */
    @Override
    public AjaxResult userLoginOrRegist(LoginVo loginVo) {
        // 授权openid
        String unionId = loginVo.getUnionId();
        // The openid is the local lookup key; the unionId is only copied onto the record and
        // passed to the user centre.
        String openid = loginVo.getOpenId();

        // 用户信息
        AppUser user = appUserMapper.selectAppUserByOpenId(openid);
        // Resolution order is: an existing openid match, then a device code already bound to a
        // user, then a user-centre login, then a user-centre registration.
        if (user == null) {
            // 用户为空时，先判断设备是否存在，若存在，则修改用户信息
            AppUserDevices appUserDevices = appUserDevicesMapper.selectAppUserDevicesByCode(loginVo.getDeviceCode());
            if (appUserDevices != null) {
                // 修改用户信息
                user = appUserMapper.selectAppUserByUid(appUserDevices.getUid());
                // The existing account gains the WeChat identifiers instead of a new user being
                // created, so the device row's uid is expected to match a local user.
                user.setWxUnionId(unionId);
                user.setWxOpenId(openid);
                user.setUpdateTime(new Date());

                // 设备在用户中心已经注册，只要进行绑定就行
                userRepo.wechartBind(appUserDevices.getCode(), openid, unionId);

                // 更新用户信息
                appUserMapper.updateAppUser(user);
            } else {
                // 用户为空时，先在用户中心登录，登录不成功则注册
                user = new AppUser();
                // A null map means the user centre did not log in this openid and unionId for the
                // channel, so registration is tried next.
                Map<String, String> userMap = userRepo.wxLogin(loginVo.getChannelCode(), openid, unionId);
                if (userMap != null) {
                    // 登录成功
                    user.setEid(userMap.get("eid"));
                    user.setUid(userMap.get("uid"));
                } else {
                    // 登录不成功，则注册用户
                    Map<String, String> registMap = userRepo.wxRegister(loginVo.getChannelCode(), openid, unionId);
                    log.info("register : {}", registMap);
                    // A registration failure returns an error before any local row is written in
                    // this branch.
                    if (registMap == null) {
                        log.info("注册失败");
                        return AjaxResult.error();
                    } else {
                        user.setUid(registMap.get("uid"));
                        user.setEid(registMap.get("eid"));
                    }
                }

                // 注册本系统用户
                user.setWxOpenId(openid);
                user.setWxUnionId(unionId);
                user.setChannel(loginVo.getChannelCode());
                // A gender of 0 picks one default avatar image; null or any other value picks the
                // other.
                if (user.getGender() != null && user.getGender() == 0) {
                    user.setAvatar("http://static.example/images/reader/v3/girl.png");
                } else {
                    user.setAvatar("http://static.example/images/reader/v3/boy.png");
                }

                // 注册用户
                appUserMapper.insertAppUser(user);

                // 注册用户设备信息，uid用户中心的uid
                appUserDevices = new AppUserDevices();
                // The device row stores the user-centre uid, which later device-code lookups use
                // to find this user.
                appUserDevices.setUid(user.getUid());
                appUserDevices.setCode(loginVo.getDeviceCode());
                appUserDevices.setPlatform(loginVo.getPlatform());
                // 插入设备信息
                appUserDevicesMapper.insertAppUserDevices(appUserDevices);
            }
        }
        // 用户扫描的二维码中的key
        String authRes = redisTemplate.opsForValue().get(BaseConstant.USER_SCAN_KEY_PREFIX + loginVo.getScanKey());
        System.out.println("authRes: " + authRes + "---" + loginVo.getScanKey());

        // A blank or missing entry means the scan session is absent, for example expired. By this
        // point the binding or the inserts above have already run.
        if (StringUtils.isNotBlank(authRes)) {
            // 用户已扫描二维码
            ScanStatusRes scanStatusAuthRes = JSONObject.parseObject(authRes, ScanStatusRes.class);
            // 修改状态，已授权
            scanStatusAuthRes.setStatus(2);
            System.out.println("scanStatusAuthRes: " + JSONObject.toJSONString(scanStatusAuthRes) + "---" + loginVo.getScanKey());
            // setIfPresent writes only while the key still exists, so a session that expires
            // between the read and this write is not recreated. Its boolean result is not checked.
            redisTemplate.opsForValue().setIfPresent(BaseConstant.USER_SCAN_KEY_PREFIX + loginVo.getScanKey(), JSONObject.toJSONString(scanStatusAuthRes));
        } else {
            // 用户二维码超时
            return AjaxResult.error("二维码已超时");
        }

        // When the openid already matched, the user is returned exactly as read, with no local
        // writes.
        log.info("user info : {}", JSON.toJSONString(user));
        return AjaxResult.success(user);
    }

    /**
     * 设备授权登录注册
     *
     * @param loginVo 登录信息
     * @return 用户信息
     */
    @Override
    public AjaxResult deviceLoginOrRegist(LoginVo loginVo) {
        // The device code is both the local lookup key and the credential sent to the user centre.
        String code = loginVo.getDeviceCode();

        // 先判断设备是否存在，若存在，则直接返回设备对应的用户
        AppUser user = new AppUser();
        AppUserDevices appUserDevices = appUserDevicesMapper.selectAppUserDevicesByCode(loginVo.getDeviceCode());
        // A known device short-circuits the flow: its user is returned with no user-centre call
        // and no writes.
        if (appUserDevices != null) {
            // 查询设备对应的用户
            user = appUserMapper.selectAppUserByUid(appUserDevices.getUid());

            // 设备存在后，就不需要进行用户登录或注册
            return AjaxResult.success(user);
        }

        // 设备不存在时，先在用户中心登录，登录不成功则注册
        Map<String, String> userMap = userRepo.userKeyLogin(loginVo.getChannelCode(), code);
        // A null map means the user-centre login failed for this channel and device code, so
        // registration is tried next.
        if (userMap != null) {
            // 登录成功
            user.setEid(userMap.get("eid"));
            user.setUid(userMap.get("uid"));
        } else {
            // 登录不成功，则注册用户
            Map<String, String> registMap = userRepo.userKeyRegister(loginVo.getChannelCode(), code);
            log.info("register : {}", registMap);
            // A registration failure returns an error before anything is inserted locally.
            if (registMap == null) {
                log.info("注册失败");
                return AjaxResult.error();
            } else {
                user.setUid(registMap.get("uid"));
                user.setEid(registMap.get("eid"));
            }
        }

        // 注册本系统用户
        user.setChannel(loginVo.getChannelCode());
        // Same avatar rule as the WeChat flow; no WeChat identifiers are set on users created
        // through this path.
        if (user.getGender() != null && user.getGender() == 0) {
            user.setAvatar("http://static.example/images/reader/v3/girl.png");
        } else {
            user.setAvatar("http://static.example/images/reader/v3/boy.png");
        }

        // 注册用户
        appUserMapper.insertAppUser(user);

        // 注册用户设备信息，uid用户中心的uid
        appUserDevices = new AppUserDevices();
        // This binds the device code to the new uid, so the next call with the same code takes the
        // short-circuit above.
        appUserDevices.setUid(user.getUid());
        appUserDevices.setCode(loginVo.getDeviceCode());
        appUserDevices.setPlatform(loginVo.getPlatform());
        // 插入设备信息
        appUserDevicesMapper.insertAppUserDevices(appUserDevices);

        // The returned user carries the uid and eid from the user centre, plus the channel and
        // avatar set here.
        return AjaxResult.success(user);
    }
}
