/*
 * Declares the HTTP API client for Retrofit, which builds the implementation from the annotations.
 * Each method maps one POST endpoint under api/user or api/volunteer. Callers fill a
 * String-to-String map with the parameters an endpoint needs. @QueryMap methods send those entries
 * in the URL query string, @FormUrlEncoded with @FieldMap methods send them as a form-encoded
 * body, and imageUploadUrl, the single @Multipart method, adds file parts. Every method returns an
 * RxJava Observable of BaseBean, typed with the payload bean or with BaseBean itself when only the
 * envelope is read. The URL constants are computed once, when the interface is first initialized.
 */
package com.fenlania.sws.http;

import com.fenlania.sws.bean.ActiveUserDetailBean;
import com.fenlania.sws.bean.ActiviBean;
import com.fenlania.sws.bean.ActivityDetailBean;
import com.fenlania.sws.bean.BMListBean;
import com.fenlania.sws.bean.BalanceBean;
import com.fenlania.sws.bean.BaseBean;
import com.fenlania.sws.bean.CityBean;
import com.fenlania.sws.bean.CityHistoryBean;
import com.fenlania.sws.bean.DonationsBean;
import com.fenlania.sws.bean.GetOrderVolBean;
import com.fenlania.sws.bean.GetServiceBean;
import com.fenlania.sws.bean.IntegerBean;
import com.fenlania.sws.bean.JJBean;
import com.fenlania.sws.bean.LBBean;
import com.fenlania.sws.bean.LoginBean;
import com.fenlania.sws.bean.MeetAdsBean;
import com.fenlania.sws.bean.MineBean;
import com.fenlania.sws.bean.MoreEvelateBean;
import com.fenlania.sws.bean.MsgBean;
import com.fenlania.sws.bean.MyActiviBean;
import com.fenlania.sws.bean.MyServiceBean;
import com.fenlania.sws.bean.NoticeBean;
import com.fenlania.sws.bean.OneBean;
import com.fenlania.sws.bean.OrderDetailsBean;
import com.fenlania.sws.bean.OrderLeaderBean;
import com.fenlania.sws.bean.OrderListBean;
import com.fenlania.sws.bean.OrderOneBean;
import com.fenlania.sws.bean.PayBean;
import com.fenlania.sws.bean.RegistBean;
import com.fenlania.sws.bean.RootBean;
import com.fenlania.sws.bean.ServiceBean;
import com.fenlania.sws.bean.ServiceDetailsBean;
import com.fenlania.sws.bean.ServiceTypeBean;
import com.fenlania.sws.bean.SetWithBean;
import com.fenlania.sws.bean.TopListBean;
import com.fenlania.sws.bean.UpLoadBean;
import com.fenlania.sws.bean.UserHomeBean;
import com.fenlania.sws.bean.UserInfoBean;
import com.fenlania.sws.bean.UserMoreEvelateBean;
import com.fenlania.sws.bean.UserSetBean;
import com.fenlania.sws.bean.VEvelateBean;
import com.fenlania.sws.bean.VMineBean;
import com.fenlania.sws.bean.VOneBean;
import com.fenlania.sws.bean.VOrderDetailsBean;
import com.fenlania.sws.bean.VOrderListBean;
import com.fenlania.sws.bean.VYuEBean;
import com.fenlania.sws.bean.VideoBean;
import com.fenlania.sws.bean.VideoTestBean;
import com.fenlania.sws.bean.WebBean;
import com.fenlania.sws.bean.ZKBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

public interface ApiService {
    // the system property sws.baseUrl points the app at another server (e.g. the replacement in stubs/backend)
    String baseUrl = System.getProperty("sws.baseUrl", "http://www.app.example/sws/");
    /**
     * Reads the same sws.baseUrl property, with the same default, as baseUrl, so the two constants
     * always hold the same string. Interface fields are implicitly static and final and are
     * evaluated once, at class initialization. The property must therefore be set before anything
     * first touches ApiService; setting it later changes neither value.
     */
    String baseImg = System.getProperty("sws.baseUrl", "http://www.app.example/sws/");
    /**
     * Built by plain string concatenation, so it depends on baseUrl ending in a slash. The default
     * yields a path ending in /sws/wap/index, but a property value ending in /sws, without the
     * slash, would give /swswap/index. It is fixed at class initialization along with baseUrl.
     */
    String shareUrl = baseUrl+"wap/index";

    /**
     * 获取验证码
     * <p>
     * phone
     * type   用户类型
     */
    @POST("api/user/getPhoneCode")
    Observable<BaseBean<BaseBean>> getPhoneCode(@QueryMap Map<String, String> map);

    /**
     * 登陆
     * phone
     * password
     */
    @POST("api/user/login")
    @FormUrlEncoded
    Observable<BaseBean<LoginBean>> login(@FieldMap Map<String, String> map);

    /**
     * 第三方登陆
     * <p>
     * oppenid
     * nick_name
     * ticon
     * token
     * sex
     * type   用户类型
     */
    @POST("api/user/thirdLogin")
    Observable<BaseBean<LoginBean>> thirdLogin(@QueryMap Map<String, String> map);

    /**
     * 注册
     * <p>
     * phone
     * password
     * code
     * type   用户类型
     */
    @POST("api/user/register")
    @FormUrlEncoded
    Observable<BaseBean<RegistBean>> register(@FieldMap Map<String, String> map);

    /**
     * 验证码验证
     * <p>
     * phone
     * code
     */
    @POST("api/user/getCode")
    Observable<BaseBean<BaseBean>> getCode(@QueryMap Map<String, String> map);

    /**
     * 忘记密码
     */
    @POST("api/user/forgotPass")
    @FormUrlEncoded
    Observable<BaseBean<BaseBean>> forgotPass(@FieldMap Map<String, String> map);

    /**
     * 微信的需要多绑定手机号
     */
    @POST("api/user/bindingPhone")
    @FormUrlEncoded
    Observable<BaseBean<LoginBean>> bindingPhone(@FieldMap Map<String, String> map);

    /**
     * 退出登录
     * <p>
     * user_id
     */
    @POST("api/user/getOut")
    Observable<BaseBean<BaseBean>> getOut(@QueryMap Map<String, String> map);

    /**
     * 接受拒绝订单
     * <p>
     * vld_id 当前登录的V的ID
     * order_id 根据订单ID操作
     * opreation 0表示接受订单  1 表示拒绝订单
     * is_switch 是否转单 当opreation = 1时使用，如果opreation=0，为空
     * remarks 拒绝订单转单原因
     * case_summary 案件简要描述
     */
    @POST("api/volunteer/AcceptRejecOrders")
    Observable<BaseBean<BaseBean>> AcceptRejecOrders(@QueryMap Map<String, String> map);

    //活动相关

    /**
     * 活动列表
     */
    @POST("api/user/activityList")
    Observable<BaseBean<ActiviBean>> activityList(@QueryMap Map<String, String> map);

    /**
     * 活动详情
     * activity_id 活动id
     */
    @POST("api/user/activityDetail")
    Observable<BaseBean<ActivityDetailBean>> activityDetail(@QueryMap Map<String, String> map);

    /**
     * 我的活动
     * uid 用户ID
     */
    @POST("api/user/myActivity")
    Observable<BaseBean<MyActiviBean>> myActivity(@QueryMap Map<String, String> map);

    /**
     * 参与活动详情
     * activity_id 活动id
     * uid 用户ID
     */
    @POST("api/user/ActiveUserDetail")
    Observable<BaseBean<ActiveUserDetailBean>> ActiveUserDetail(@QueryMap Map<String, String> map);

    /**
     * 参与活动列表
     * activity_id 活动id
     */
    @POST("api/user/activityUserList")
    Observable<BaseBean<BMListBean>> activityUserList(@QueryMap Map<String, String> map);

    //***************************************************************
    //用户模块
    //***************************************************************

    /**
     * 用户端首页
     * uid
     */
    @POST("api/user/index")
    Observable<BaseBean<OneBean>> index(@QueryMap Map<String, String> map);

    /**
     * 置顶集合
     * uid  用户UID
     */
    @POST("api/user/topsetList")
    Observable<BaseBean<TopListBean>> topsetList(@QueryMap Map<String, String> map);

    /**
     * 获取服务类型
     * uid  用户UID
     * 用于用户下单参考
     */
    @POST("api/user/serverTypeList")
    Observable<BaseBean<OrderOneBean>> serverTypeList(@QueryMap Map<String, String> map);

    /**
     * 服务人员列表
     */
    @POST("api/user/serverUserList")
    Observable<BaseBean<ServiceBean>> serverUserList(@QueryMap Map<String, String> map);

    /**
     * 服务人员详情
     */
    @POST("api/user/serverUserDetail")
    Observable<BaseBean<ServiceDetailsBean>> serverUserDetail(@QueryMap Map<String, String> map);

    /**
     * 我收藏的服务人员
     */
    @POST("api/user/myServerUser")
    Observable<BaseBean<MyServiceBean>> myServerUser(@QueryMap Map<String, String> map);

    /**
     * 地区接口
     * type     1 省列表  2市列表  3区列表
     * 可和地区弹窗共用
     * 用于用户下单选择，也和用户设置地区共用，弹窗有相应数据
     */
    @POST("api/user/getCityList")
    Observable<BaseBean<CityBean>> getCityList(@QueryMap Map<String, String> map);

    /**
     * 各种协议
     * type     1用户协议，2志愿者协议 3社工协议
     */
    @POST("api/user/variousPro")
    Observable<BaseBean<WebBean>> variousPro(@QueryMap Map<String, String> map);

    /**
     * 会见联系人
     */
    @POST("api/user/meetaddressList")
    Observable<BaseBean<MeetAdsBean>> meetaddressList(@QueryMap Map<String, String> map);

    /**
     * uid          用户ID
     * oid          订单人id
     * name         会见人名字
     * id_type      证件类型
     * id_card      证件号码
     * phone        电话号码
     * type    0删除 1：更新编辑
     * 编辑会见人
     */
    @POST("api/user/editmeetaddress")
    Observable<BaseBean<BaseBean>> editmeetaddress(@QueryMap Map<String, String> map);

    /**
     * 上传图片
     * 返回地址时相对地址，后台存储的就是相对地址。
     * 若需要完整url,可需要处理
     */
    @Multipart
    @POST("api/user/imageUploadUrl")
    Observable<BaseBean<UpLoadBean>> imageUploadUrl(@QueryMap Map<String, String> map, @Part List<MultipartBody.Part> file);

    /**
     * 上传定位
     * uid       用户id
     * address   地址
     * lat       纬度
     * lng       经度
     */
    @POST("api/user/uploadLocated")
    Observable<BaseBean<BaseBean>> uploadLocated(@QueryMap Map<String, String> map);

    /**
     * 下单接口
     */
    @POST("api/user/placeOrders")
    @FormUrlEncoded
    Observable<BaseBean<RootBean>> placeOrders(@FieldMap Map<String, String> map);

    /**
     * 获取折扣
     */
    @POST("api/user/getDiscount")
    Observable<BaseBean<ZKBean>> getDiscount(@QueryMap Map<String, String> map);

    /**
     * 我的订单列表
     * uid 用户UID
     * page    页码
     * pageSize  页容量
     */
    @POST("api/user/myOrdersList")
    Observable<BaseBean<OrderListBean>> myOrdersList(@QueryMap Map<String, String> map);

    /**
     * 取消订单或者删除
     * uid 用户UID
     * type  类型      1 删除   2取消订单
     */
    @POST("api/user/delOrders")
    Observable<BaseBean<BaseBean>> delOrders(@QueryMap Map<String, String> map);

    /**
     * 订单详情
     * uid 用户UID
     */
    @POST("api/user/ordersDetail")
    Observable<BaseBean<OrderDetailsBean>> ordersDetail(@QueryMap Map<String, String> map);

    /**
     * 支付接口
     * uid 用户UID
     * order_num 订单号
     * pay_type  支付类型 1支付宝 2微信，3余额，4免费
     */
    @POST("api/user/payOrder")
    @FormUrlEncoded
    Observable<BaseBean<BaseBean>> payOrder(@FieldMap Map<String, String> map);

    /**
     * 获取匹配的志愿者信息
     * uid 用户ID
     * order_id订单id
     */
    @POST("api/user/takeOrderReport")
    Observable<BaseBean<LBBean>> takeOrderReport(@QueryMap Map<String, String> map);


    /**
     * 删除我的消息
     * uid        用户ID
     */
    @POST("api/user/delMyMsg")
    Observable<BaseBean<BaseBean>> delMyMsg(@QueryMap Map<String, String> map);

    /**
     * 对订单不满意提交投诉
     * uid        用户ID
     * order_id
     */
    @POST("api/user/iscomplainOrders")
    Observable<BaseBean<BaseBean>> iscomplainOrders(@QueryMap Map<String, String> map);

    /**
     * 我的消息列表
     * uid        用户ID
     * page    页码
     * pageSize  页容量
     */
    @POST("api/user/myMsgList")
    Observable<BaseBean<MsgBean>> myMsgList(@QueryMap Map<String, String> map);


    /**
     * 评价列表
     * uid        用户ID
     * page    页码
     * pageSize  页容量
     */
    @POST("api/user/evaluateList")
    Observable<BaseBean<MoreEvelateBean>> evaluateList(@QueryMap Map<String, String> map);

    /**
     * 获取用户个人设置
     * uid        用户ID
     */
    @POST("api/user/mySettingUp")
    Observable<BaseBean<UserSetBean>> mySettingUp(@QueryMap Map<String, String> map);

    /**
     * 个人信息设置
     * uid
     */
    @POST("api/user/saveMySetting")
    Observable<BaseBean<BaseBean>> saveMySetting(@QueryMap Map<String, String> map);

    /**
     * 用户身份认证
     */
    @POST("api/user/identityAuth")
    Observable<BaseBean<BaseBean>> identityAuth(@QueryMap Map<String, String> map);

    /**
     * 推荐人上报
     * uid
     * phone
     */
    @POST("api/user/setxPhone")
    Observable<BaseBean<BaseBean>> setxPhone(@QueryMap Map<String, String> map);

    /**
     * 意见反馈
     * uid        用户ID
     * content
     * email
     */
    @POST("api/user/MyFeedback")
    Observable<BaseBean<BaseBean>> MyFeedback(@QueryMap Map<String, String> map);


    /**
     * 活动报名
     */
    @POST("api/user/HDapply")
    @FormUrlEncoded
    Observable<BaseBean<BaseBean>> HDapply(@FieldMap Map<String, String> map);

    /**
     * Posts to api/user/callHDapply with its parameters in the query string, unlike HDapply above,
     * which sends them as a form body. The response is read only as the BaseBean envelope, with no
     * typed payload.
     */
    @POST("api/user/callHDapply")
    Observable<BaseBean<BaseBean>> callHDapply(@QueryMap Map<String, String> map);

    /**
     * 用户个人中心
     * uid        用户ID
     */
    @POST("api/user/Mycenter")
    Observable<BaseBean<MineBean>> Mycenter(@QueryMap Map<String, String> map);

    /**
     * 我的积分
     */
    @POST("api/user/myPoint")
    Observable<BaseBean<IntegerBean>> myPoint(@QueryMap Map<String, String> map);

    /**
     * 充值
     */
    @POST("api/user/myRecharge")
    Observable<BaseBean<PayBean>> myRecharge(@QueryMap Map<String, String> map);

    /**
     * 余额明细
     */
    @POST("api/user/balanceList")
    Observable<BaseBean<BalanceBean>> balanceList(@QueryMap Map<String, String> map);

    /**
     * 历史城市列表
     * uid        用户ID
     */
    @POST("api/user/historyCityList")
    Observable<BaseBean<CityHistoryBean>> historyCityList(@QueryMap Map<String, String> map);

    /**
     * 选择城市
     * uid
     * cityId     选择的城市ID
     * cityName   选择的城市名称
     */
    @POST("api/user/chooseCity")
    Observable<BaseBean<BaseBean>> chooseCity(@QueryMap Map<String, String> map);

    /**
     * 修改密码
     * uid
     * password 新密码
     */
    @POST("api/user/passWordUpdate")
    @FormUrlEncoded
    Observable<BaseBean<BaseBean>> passWordUpdate(@FieldMap Map<String, String> map);

    /**
     * 公告信息列表
     * uid
     * page
     * pageSize
     */
    @POST("api/user/afficheList")
    Observable<BaseBean<NoticeBean>> afficheList(@QueryMap Map<String, String> map);

    /**
     * 捐赠门户
     */
    @POST("api/user/donorportal")
    Observable<BaseBean<DonationsBean>> donorportal(@QueryMap Map<String, String> map);

    /**
     * 捐赠
     */
    @POST("api/user/donorMoney")
    @FormUrlEncoded
    Observable<BaseBean<BaseBean>> donorMoney(@FieldMap Map<String, String> map);

    /**
     * 基金会列表
     * uid
     */
    @POST("api/user/foundationsList")
    Observable<BaseBean<JJBean>> foundationsList(@QueryMap Map<String, String> map);

    /**
     * 收藏服务人员
     * uid
     */
    @POST("api/user/collectServerUser")
    Observable<BaseBean<BaseBean>> collectServerUser(@QueryMap Map<String, String> map);

    /**
     * 提交评价
     * uid
     * user_id 对谁评价
     * score 评分
     * content  评价内容
     * order_id 订单ID
     * images  评价图片 （多张图片用逗号隔开）
     * stars  评价标签（多个标签用逗号分隔）
     */
    @POST("api/user/evaluateOrders")
    Observable<BaseBean<BaseBean>> evaluateOrders(@QueryMap Map<String, String> map);

    /**
     * 能否下单判断
     * uid 用户id
     * oid
     */
    @POST("api/user/GetIsServerOrder")
    Observable<BaseBean<GetServiceBean>> GetIsServerOrder(@QueryMap Map<String, String> map);

    /**
     * 带抢弹窗轮询接口
     * <p>
     * uid 用户ID       必传
     * order_id 订单ID     必传
     */
    @POST("api/user/checkVolunList")
    Observable<BaseBean<GetOrderVolBean>> checkVolunList(@QueryMap Map<String, String> map);

    /**
     * uid 用户id
     * order_id 订单id
     */
    @POST("api/volunteer/callOrders")
    Observable<BaseBean<BaseBean>> VcallOrders(@QueryMap Map<String, String> map);

    //志工版

    /**
     * 志工版首页
     */
    @POST("api/volunteer/index")
    Observable<BaseBean<VOneBean>> Vindex(@QueryMap Map<String, String> map);

    /**
     * uid
     */
    @POST("api/user/callOrders")
    Observable<BaseBean<BaseBean>> callOrders(@QueryMap Map<String, String> map);

    /**
     * 抢单
     * uid
     * order_id
     */
    @POST("api/volunteer/grabOrders")
    Observable<BaseBean<BaseBean>> grabOrders(@QueryMap Map<String, String> map);

    /**
     * 开始订单
     */
    @POST("api/volunteer/startOrders")
    Observable<BaseBean<BaseBean>> startOrders(@QueryMap Map<String, String> map);

    /**
     * uid
     * order_id
     */
    @POST("api/volunteer/isOrdersLeader")
    Observable<BaseBean<OrderLeaderBean>> isOrdersLeader(@QueryMap Map<String, String> map);

    /**
     * uid
     * 切换城市(开通城市)
     */
    @POST("api/volunteer/switchCity")
    Observable<BaseBean<BaseBean>> switchCity(@QueryMap Map<String, String> map);

    /**
     * uid
     * 志工维护个人信息
     */
    @POST("api/volunteer/saveMypersonal")
    Observable<BaseBean<BaseBean>> saveMypersonal(@QueryMap Map<String, String> map);

    /**
     * uid
     * 获取志工个人信息
     */
    @POST("api/volunteer/Mypersonal")
    Observable<BaseBean<UserInfoBean>> Mypersonal(@QueryMap Map<String, String> map);

    /**
     * uid
     * 志工服务类型
     */
    @POST("api/volunteer/serverTypeList")
    Observable<BaseBean<ServiceTypeBean>> VserverTypeList(@QueryMap Map<String, String> map);

    /**
     * uid
     * 志工订单列表
     */
    @POST("api/volunteer/OrdersList")
    Observable<BaseBean<VOrderListBean>> OrdersList(@QueryMap Map<String, String> map);

    /**
     * uid
     * order_id
     */
    @POST("api/volunteer/ordersDetail")
    Observable<BaseBean<VOrderDetailsBean>> VordersDetail(@QueryMap Map<String, String> map);

    /**
     * uid
     * order_id
     */
    @POST("api/volunteer/finishServerOrders")
    Observable<BaseBean<BaseBean>> finishServerOrders(@QueryMap Map<String, String> map);

    /**
     * uid
     * order_id
     */
    @POST("api/volunteer/deleteOrders")
    Observable<BaseBean<BaseBean>> deleteOrders(@QueryMap Map<String, String> map);

    /**
     * 志工评价订单
     */
    @POST("api/volunteer/evaluateOrders")
    Observable<BaseBean<BaseBean>> evaluateOrders2(@QueryMap Map<String, String> map);

    /**
     * 追加费用
     * uid
     * order_id
     */
    @POST("api/volunteer/addCostsOrders")
    Observable<BaseBean<BaseBean>> addCostsOrders(@QueryMap Map<String, String> map);

    /**
     * 账户余额
     * uid
     */
    @POST("api/volunteer/accountYue")
    Observable<BaseBean<VYuEBean>> accountYue(@QueryMap Map<String, String> map);

    /**
     * uid
     */
    @POST("api/volunteer/userCommentList")
    Observable<BaseBean<UserMoreEvelateBean>> userCommentList(@QueryMap Map<String, String> map);

    /**
     * 志工个人中心
     * uid
     */
    @POST("api/volunteer/Mycentervolun")
    Observable<BaseBean<VMineBean>> Mycentervolun(@QueryMap Map<String, String> map);

    /**
     * uid
     * 志工身份认证
     */
    @POST("api/volunteer/identityAuth")
    Observable<BaseBean<BaseBean>> VidentityAuth(@QueryMap Map<String, String> map);

    /**
     * uid
     * page
     * pageSize
     */
    @POST("api/volunteer/myEvaluateList")
    Observable<BaseBean<VEvelateBean>> myEvaluateList(@QueryMap Map<String, String> map);

    /**
     * uid
     * 提现账号列表
     */
    @POST("api/volunteer/withdrawAccount")
    Observable<BaseBean<SetWithBean>> withdrawAccount(@QueryMap Map<String, String> map);

    /**
     * uid
     * withdraw_money 提现金额
     * account_id
     */
    @POST("api/volunteer/myWithdraw")
    @FormUrlEncoded
    Observable<BaseBean<BaseBean>> myWithdraw(@FieldMap Map<String, String> map);

    /**
     * uid
     * 绑定提现账号
     */
    @POST("api/volunteer/bindingWithAccount")
    @FormUrlEncoded
    Observable<BaseBean<BaseBean>> bindingWithAccount(@FieldMap Map<String, String> map);


    /**
     * uid
     * 解绑提现账号
     */
    @POST("api/volunteer/removeWithAccount")
    Observable<BaseBean<BaseBean>> removeWithAccount(@QueryMap Map<String, String> map);

    /**
     * uid
     * 志工随机题目
     */
    @POST("api/volunteer/videoQuiz")
    Observable<BaseBean<VideoTestBean>> videoQuiz(@QueryMap Map<String, String> map);

    /**
     * uid
     * 志工随机视频
     */
    @POST("api/volunteer/videoDetection")
    Observable<BaseBean<VideoBean>> videoDetection(@QueryMap Map<String, String> map);


    /**
     * uid
     */
    @POST("api/volunteer/patientDetail")
    Observable<BaseBean<UserHomeBean>> patientDetail(@QueryMap Map<String, String> map);

}
