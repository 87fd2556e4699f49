/*
 * Manages redeemable cards. Plain create, read, update and delete calls go to AppCardMapper, with
 * create and update times stamped first. Redemption looks a card up by its code and rejects
 * unknown or already used cards. It then asks the order service for a zero-price grant of the
 * card's days, and writes the order id, the redeeming user and the used status back onto the card.
 */
package com.weltatro.system.service.impl;

import com.weltatro.common.core.domain.AjaxResult;
import com.weltatro.common.utils.DateUtils;
import com.weltatro.system.domain.AppCard;
import com.weltatro.system.domain.AppOrder;
import com.weltatro.system.mapper.AppCardMapper;
import com.weltatro.system.service.IAppCardService;
import com.weltatro.system.service.IAppOrderService;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 卡牌Service业务层处理
 *
 */
@Service
public class AppCardServiceImpl implements IAppCardService {
    @Autowired
    private AppCardMapper appCardMapper;

    @Autowired
    private IAppOrderService appOrderService;

    /**
     * 查询卡牌
     *
     * @param id 卡牌主键
     * @return 卡牌
     */
    @Override
    public AppCard selectAppCardById(Long id) {
        return appCardMapper.selectAppCardById(id);
    }

    /**
     * 查询卡牌列表
     *
     * @param appCard 卡牌
     * @return 卡牌
     */
    @Override
    public List<AppCard> selectAppCardList(AppCard appCard) {
        return appCardMapper.selectAppCardList(appCard);
    }

    /**
     * 新增卡牌
     *
     * @param appCard 卡牌
     * @return 结果
     */
    @Override
    public int insertAppCard(AppCard appCard) {
        // The create time is set on the caller's object here, so any value passed in is
        // overwritten before the insert.
        appCard.setCreateTime(DateUtils.getNowDate());
        return appCardMapper.insertAppCard(appCard);
    }

    /**
     * 修改卡牌
     *
     * @param appCard 卡牌
     * @return 结果
     */
    @Override
    public int updateAppCard(AppCard appCard) {
        appCard.setUpdateTime(DateUtils.getNowDate());
        return appCardMapper.updateAppCard(appCard);
    }

    /**
     * 批量删除卡牌
     *
     * @param ids 需要删除的卡牌主键
     * @return 结果
     */
    @Override
    public int deleteAppCardByIds(Long[] ids) {
        return appCardMapper.deleteAppCardByIds(ids);
    }

    /**
     * 删除卡牌信息
     *
     * @param id 卡牌主键
     * @return 结果
     */
    @Override
    public int deleteAppCardById(Long id) {
        return appCardMapper.deleteAppCardById(id);
    }

    @Override
    public AjaxResult exchange(String uid, String channelCode, String cardNo) {
        AppCard appCard = appCardMapper.selectAppCardByCode(cardNo);
        // Status 1 marks a card as used, and the same value is written below. A second redemption
        // of the same code therefore gets an error instead of a second grant.
        if (appCard == null || appCard.getStatus() == 1) {
            return AjaxResult.error();
        }
        //给会员
        AppOrder appOrder = appOrderService.giveVipDay(uid, channelCode, "激活码兑换", appCard.getAddDays());
        // The grant order is created before the card is marked used, which links the card to the
        // order that delivered its days.
        appCard.setOrderId(appOrder.getOrderId());
        appCard.setUid(uid);
        appCard.setStatus(1);
        appCard.setUpdateTime(new Date());
        appCardMapper.updateAppCard(appCard);
        return AjaxResult.success();
    }
}
