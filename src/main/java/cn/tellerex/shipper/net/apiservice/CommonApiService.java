/*
 * Declares the account endpoints as Retrofit POST calls relative to the base URL. Each returns
 * Observable<BaseBean>, and request objects go as JSON bodies through the default converter.
 * Methods without a @Body parameter post no payload. getSmsVerifyCode and accountGetSmsVerifyCode
 * take the same body type but call different paths.
 */
package cn.tellerex.shipper.net.apiservice;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.net.UrlEnum;
import cn.tellerex.shipper.net.YUrl;
import cn.tellerex.shipper.postBean.ChangePassBean;
import cn.tellerex.shipper.postBean.CodeLoginBean;
import cn.tellerex.shipper.postBean.GetSmsVerifyCodeBean;
import cn.tellerex.shipper.postBean.LoginBean;
import cn.tellerex.shipper.postBean.PassLoginBean;
import cn.tellerex.shipper.postBean.UpdateCheckPostBean;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * When no UrlEnum is passed, ServiceManagerImpl reads this annotation and uses UrlEnum.URL as the
 * base address.
 */
@YUrl(UrlEnum.URL)
public interface CommonApiService {

    //短信验证码
    @POST("Account/SmsVerifyCode")
    Observable<BaseBean> getSmsVerifyCode(@Body GetSmsVerifyCodeBean bean);

    //验证码登录
    @POST("Account/CodeLogin")
    Observable<BaseBean> codeLogin(@Body CodeLoginBean bean);

    //密码登录
    @POST("Account/PasswordLogin")
    Observable<BaseBean> passwordLogin(@Body PassLoginBean bean);

    //注册
    @POST("Account/Register")
    Observable<BaseBean> register(@Body LoginBean bean);

    //校验登录状态
    @POST("Account/Check")
    Observable<BaseBean> Check();

    //退出登录
    @POST("Account/Logout")
    Observable<BaseBean> logout();

    //修改密码验证码
    @POST("Account/UpdatePassword/SmsVerifyCode")
    Observable<BaseBean> accountGetUpdatePasswordCode();

    //修改密码
    @POST("Account/UpdatePassword")
    Observable<BaseBean> accountUpdatePassword(@Body ChangePassBean bean);

    //更换手机号验证码
    @POST("Account/GetSmsVerifyCode")
    Observable<BaseBean> accountGetSmsVerifyCode(@Body GetSmsVerifyCodeBean bean);

    //更换手机号身份校验
    @POST("Account/UpdateCheck")
    Observable<BaseBean> updateCheck(@Body UpdateCheckPostBean bean);

    //找回密码
    @POST("Account/FindPassword")
    Observable<BaseBean> findPassword(@Body LoginBean bean);
}
