/*
 * Builds this week's leaderboards from use-log queries and returns them wrapped in AjaxResult.
 * Both public methods set a row count and this week's Monday date on the incoming UserLogVo, which
 * the mapper queries then read. They then call getHotRank for the most-played coursewares and
 * getExcellentRank for the most active users. The vo is changed in place, so the caller sees the
 * new count and time afterwards. getExcellentRank also joins nicknames by uid and fills the
 * caller's own rank when the caller appears among the ranked users.
 */
package com.weltatro.system.service.impl;

import com.weltatro.common.core.domain.AjaxResult;
import com.weltatro.system.domain.AppUser;
import com.weltatro.system.domain.PublicUseLog;
import com.weltatro.system.domain.vo.ExcellentRankInfoVo;
import com.weltatro.system.domain.vo.ExcellentUserVo;
import com.weltatro.system.domain.vo.HotRankInfoVo;
import com.weltatro.system.domain.vo.HotWareInfoVo;
import com.weltatro.system.domain.vo.MyInfoVo;
import com.weltatro.system.domain.vo.UserLogVo;
import com.weltatro.system.mapper.AppUserMapper;
import com.weltatro.system.mapper.PublicUseLogMapper;
import com.weltatro.system.service.IAppRankService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AppRankServiceImpl implements IAppRankService {

    @Autowired
    private PublicUseLogMapper publicUseLogMapper;
    @Autowired
    private AppUserMapper appUserMapper;

    /**
     * Dispatches on the vo's id: 1 returns the hot list, 2 returns the excellent list, and any
     * other value returns success with no data.
     */
    @Override
    public AjaxResult selectRankTop100(String uid,UserLogVo userLogVo){
        // Count and time must be set before the dispatch because courseHotTop and excellentUserTop
        // read them from this vo.
        userLogVo.setCount(100);
        userLogVo.setTime(this.currentWeek());
        if(userLogVo.getId() == 1){
            HotRankInfoVo hotRank = getHotRank(userLogVo);
            return AjaxResult.success(hotRank);
        }else if(userLogVo.getId() == 2){
            ExcellentRankInfoVo excellentRank = getExcellentRank(uid,userLogVo);
            return AjaxResult.success(excellentRank);
        }else{
            return AjaxResult.success();
        }
    }

    @Override
    public  AjaxResult selectRankTop5(String uid,UserLogVo userLogVo){
        // A count of 5 reaches courseHotTop only. getExcellentRank resets the count to 100, so the
        // hot list must be fetched first; swapping the two calls would give the hot query 100
        // rows.
        userLogVo.setCount(5);
        userLogVo.setTime(this.currentWeek());
        HotRankInfoVo hotRank = getHotRank(userLogVo);
        ExcellentRankInfoVo    excellentRank = getExcellentRank(uid,userLogVo);
        List<ExcellentUserVo> excellentUserList = excellentRank.getExcellentUserList();
        if(excellentUserList != null && excellentUserList.size() > 0){
            // The list is trimmed to 5 only after myInfo was computed over up to 100 rows, so a
            // caller ranked 37 still gets rank 37 although only 5 users are shown. The null check
            // is needed because getExcellentRank leaves the list unset when the query finds
            // nothing.
            List<ExcellentUserVo> sublist = excellentUserList.subList(0, Math.min(excellentUserList.size(), 5));
            excellentRank.setExcellentUserList(sublist);
        }

        // LinkedHashMap keeps "hot" before "excellent" in the serialized response.
        Map map =  new LinkedHashMap();
        map.put("hot", hotRank);
        map.put("excellent", excellentRank);

        return AjaxResult.success(map);
    }

    /**
     * Maps each row from courseHotTop to a HotWareInfoVo in query order: targetId becomes wareId,
     * targetTitle becomes title and the log count becomes playCount.
     */
    private HotRankInfoVo getHotRank(UserLogVo userLogVo){
        HotRankInfoVo hotRankInfoVo = new HotRankInfoVo();
        hotRankInfoVo.setId(1L);
        hotRankInfoVo.setTitle("热播榜 TOP100");
        hotRankInfoVo.setDescription("本周播放最多的课件");

        List<HotWareInfoVo> hotWareInfoVos = new ArrayList<>();

        List<PublicUseLog> publicUseLogs = publicUseLogMapper.courseHotTop(userLogVo);
        for (PublicUseLog publicUseLog:publicUseLogs) {
            HotWareInfoVo hotWareInfoVo = new HotWareInfoVo();
            hotWareInfoVo.setCourseId(publicUseLog.getCourseId());
            hotWareInfoVo.setWareId(publicUseLog.getTargetId());
            hotWareInfoVo.setTitle(publicUseLog.getTargetTitle());
            hotWareInfoVo.setPlayCount(publicUseLog.getCount());
            hotWareInfoVos.add(hotWareInfoVo);
        }
        hotRankInfoVo.setHotWareList(hotWareInfoVos);
        return hotRankInfoVo;
    }

    private ExcellentRankInfoVo getExcellentRank(String uid,UserLogVo userLogVo){
        ExcellentRankInfoVo excellentRankInfoVo = new ExcellentRankInfoVo();
        excellentRankInfoVo.setId(2L);
        // Type 0 selects the video-watching titles; any other type selects the listening titles.
        if(userLogVo.getType() == 0){
            excellentRankInfoVo.setTitle("优秀榜 TOP100");
            excellentRankInfoVo.setDescription("本周观看教学视频进行排行");
        }else{
            excellentRankInfoVo.setTitle("爱听榜 TOP100");
            excellentRankInfoVo.setDescription("本周收听次数进行排行");
        }
        // The count is always forced to 100 here, whatever the caller set.
        userLogVo.setCount(100);
        List<PublicUseLog> publicUseLogs = publicUseLogMapper.excellentUserTop(userLogVo);
        List<ExcellentUserVo> excellentUserVos = new ArrayList<>();
        if(publicUseLogs != null && publicUseLogs.size() > 0){
            List<String> uids = new ArrayList<>();
            publicUseLogs.stream().forEach(r->
                    uids.add(r.getUid())
            );
            // All ranked uids are loaded in one query and indexed by uid, instead of one lookup
            // per row.
            List<AppUser> appUsers = appUserMapper.selectAppUserByUids(uids);
            // Collectors.toMap throws IllegalStateException if two returned users share a uid.
            Map<String, AppUser> userMap = appUsers.stream().collect(Collectors.toMap(AppUser::getUid, obj -> obj));
            // This is null when the caller is not among the ranked uids, and then myInfo stays
            // unset.
            AppUser appUser = userMap.get(uid);
            // Rank is 1-based and follows the order the mapper returns, so the first row is rank
            // 1.
            int count = 1;
            for (PublicUseLog publicUseLog:publicUseLogs) {
                ExcellentUserVo excellentUserVo = new ExcellentUserVo();
                excellentUserVo.setUid(publicUseLog.getUid());
                AppUser appUser1 = userMap.get(publicUseLog.getUid());
                // The nickname stays null for a ranked uid that has no matching user row.
                String nickName=null;
                if(appUser1!=null){
                    nickName = appUser1.getNickName();
                }
                excellentUserVo.setNickName(nickName);
                excellentUserVo.setCount(publicUseLog.getCount());
                excellentUserVos.add(excellentUserVo);

                if(appUser != null && appUser.getUid().equals(publicUseLog.getUid())){
                    MyInfoVo myInfoVo = new MyInfoVo();
                    myInfoVo.setRank(count);
                    myInfoVo.setNickName(appUser.getNickName());
                    myInfoVo.setUid(appUser.getUid());
                    myInfoVo.setCount(publicUseLog.getCount());
                    excellentRankInfoVo.setMyInfo(myInfoVo);
                }
                count ++;
            }
            excellentRankInfoVo.setExcellentUserList(excellentUserVos);
        }

        return excellentRankInfoVo;
    }

    //获取本周的开始时间，即周一的时间
    private String currentWeek() {
        // With Monday as the first day of the week, setting DAY_OF_WEEK moves to this week's
        // Monday. A Sunday therefore maps back six days, not forward one. Only the date part
        // survives the yyyy-MM-dd format.
        Calendar cal = new GregorianCalendar();
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        cal.set(Calendar.DAY_OF_WEEK, cal.getFirstDayOfWeek());
        SimpleDateFormat formater = new SimpleDateFormat("yyyy-MM-dd");
        return formater.format(cal.getTime());
    }
}
