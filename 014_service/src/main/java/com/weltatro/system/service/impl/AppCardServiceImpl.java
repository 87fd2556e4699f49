/*
 * Redeems activation codes for VIP days and generates batches of new codes. exchange takes a Redis
 * lock keyed by the code and looks the card up. An unknown or already-used code gets status "1"
 * and a message. Otherwise it grants the card's days through the order service, then marks the
 * card used with the order id and uid, and returns status "0". batchSave inserts the requested
 * number of unused cards, each with a six-digit code from getRandomStr, which draws again while
 * the mapper already holds that code.
 */
package com.weltatro.system.service.impl;

import com.weltatro.common.constant.BaseConstant;
import com.weltatro.common.core.domain.AjaxResult;
import com.weltatro.common.utils.DateUtils;
import com.weltatro.common.utils.RedisHelper;
import com.weltatro.system.domain.AppCard;
import com.weltatro.system.domain.AppOrder;
import com.weltatro.system.domain.vo.AppCardVo;
import com.weltatro.system.mapper.AppCardMapper;
import com.weltatro.system.service.IAppCardService;
import com.weltatro.system.service.IAppOrderService;

import java.security.SecureRandom;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AppCardServiceImpl implements IAppCardService {
    @Autowired
    private AppCardMapper appCardMapper;
    @Autowired
    private IAppOrderService appOrderService;
    @Autowired
    RedisHelper redisHelper;

    @Override
    public AjaxResult exchange(String uid, String channelCode, String cardNo) {
        // The lock key combines the shared prefix with the card code, so concurrent redemptions of
        // the same code contend while different codes do not.
        String redisKey = BaseConstant.USER_REDIS_LOCK_KEY + cardNo;
        boolean lock = redisHelper.lock(redisKey, String.valueOf(System.currentTimeMillis()));
        // A request that fails to get the lock returns success with no body, so it carries no
        // "status" or "data" map.
        if (!lock) {
            return AjaxResult.success();
        }

        AppCard appCard = appCardMapper.selectAppCardByCode(cardNo);
        //返回值
        Map map = new HashMap<>();
        //如果为空
        if (appCard == null) {
            // Each of the three outcomes after the lookup releases the lock before returning.
            map.put("status", "1");
            map.put("data", "兑换码输入错误，请重新输入！");
            //解锁
            redisHelper.unLock(redisKey);
            return AjaxResult.success(map);
        }
        //判断status
        if (appCard.getStatus() == 1) {
            map.put("status", "1");
            map.put("data", "兑换码已被激活！");
            //解锁
            redisHelper.unLock(redisKey);
            return AjaxResult.success(map);
        } else {
            //2、调用赠送会员功能
            AppOrder appOrder = appOrderService.giveVipDay(uid, channelCode, "激活码兑换", appCard.getAddDays());
            //设置关联订单号
            appCard.setOrderId(appOrder.getOrderId());
            appCard.setUid(uid);
            // Setting status 1 is what makes the check above reject a second redemption of this
            // code.
            appCard.setStatus(1);
            appCard.setUpdateTime(new Date());
            appCardMapper.updateAppCard(appCard);

            map.put("status", "0");
            map.put("data", "恭喜您，激活成功");
            //解锁
            redisHelper.unLock(redisKey);
            return AjaxResult.success(map);
        }
    }

    @Override
    public AjaxResult batchSave(AppCardVo appCardVo) {
        Date nowDate = DateUtils.getNowDate();
        // Runs getNumber times, so a count of zero or less inserts nothing.
        for (int i = 0; i < appCardVo.getNumber(); i++) {
            AppCard card = new AppCard();
            card.setName("激活码");
            card.setRemark(appCardVo.getBatchNumber());
            //生成随机不重复的code
            String randomStr = getRandomStr();
            card.setCode(randomStr);
            card.setAddDays(appCardVo.getAddDays());
            card.setStatus(0);
            // All cards from one call share the same creation time, and the remark holds the batch
            // number.
            card.setCreateTime(nowDate);
            //插入
            appCardMapper.insertAppCard(card);
        }
        return AjaxResult.success();
    }

    /**
     * 生成随机6位的数字，不能和之前数据库重复
     *
     * @return
     */
    private String getRandomStr() {
        // nextInt(900000) gives 0..899999, so adding 100000 yields 100000..999999, always six
        // digits.
        int randomNum = new SecureRandom().nextInt((999999 - 100000) + 1) + 100000;
        // Uniqueness is checked against stored rows only; batchSave inserts each card before
        // drawing the next code, so later draws in the same batch see earlier ones.
        AppCard appCard = appCardMapper.selectAppCardByCode(randomNum + "");
        if (appCard != null) {
            return getRandomStr();
        } else {
            return randomNum + "";
        }
    }
}
