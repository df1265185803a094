package com.zb.elite.bean

import java.io.Serializable

//会员等级
data class Vip (
    val code:String = "",
    val data:Data = Data(),
    val msg:String = ""
):Serializable{
    //会员等级
    data class Data(
         //头像
        val avatar:String = "",
        val avatarRound:String = "",
         //会员等级
        val level:String = "",
        val levelInt:Int = 0,
         //等级项
        val levelList:List<Level> = emptyList(),
         //会员等级项
        val list:List<MyLevel> = emptyList(),
        val password:String = "",
         //手机号码
        val phonenumber:String = "",
        val status:String = "",
         //用户id
        val userId:String = "",
         //用户名
        val userName:String = "",
         //会员权益
        val vipDetailsList:List<VipDetails> = emptyList(),
    ):Serializable{
        //会员权益
        data class VipDetails(
             //描述
            val description:String = "",
             //详情
            val details:String = "",
             //介绍
            val introduction:String = "",
             //权益未选中时图片
            val picOff:String = "",
             //权益选中时图片
            val picOn:String = ""
        ):Serializable

        //我的会员等级情况
        data class MyLevel(
            val LVE: String = "",
            val LVS: String = "",
            val chaju: String = "",
             //经验值
            val experience: String = "",
             //进度
            val schedule: String = "",
             //用户类型
            val userType:String = "",
            val value: String = "",
             //会员级别
            val vip: String = "",
        ):Serializable

        //存放 会员等级表
        data class Level(
            //数据显示
            val lable:String = "",
            val value: String = ""
        ):Serializable
    }
}
