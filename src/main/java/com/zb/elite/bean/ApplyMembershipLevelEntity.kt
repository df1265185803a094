/*
 * Models a response envelope: an integer code, a message, and a Data payload of ten lists of
 * name/value string pairs, each list typed by its own small class. Every field has a default, so
 * an instance can be built with no arguments, and absent parts stay 0, empty strings or empty
 * lists.
 */
package com.zb.elite.bean

data class ApplyMembershipLevelEntity(
    val code: Int = 0,
    val `data`: Data = Data(),
    val msg: String = ""
) {
    /**
     * Each list has a twin field ending in _mobile; both have the same name/value shape but
     * separate classes, so they cannot be mixed without mapping.
     */
    data class Data(
        val mobile_user_vip_educational: List<MobileUserVipEducational> = listOf(),
        val mobile_user_vip_educational_mobile: List<MobileUserVipEducationalMobile> = listOf(),
        val mobile_user_vip_job: List<MobileUserVipJob> = listOf(),
        val mobile_user_vip_job_mobile: List<MobileUserVipJobMobile> = listOf(),
        val mobile_vip_level: List<MobileVipLevel> = listOf(),
        val mobile_vip_level_mobile: List<MobileVipLevelMobile> = listOf(),
        val sys_user_sex: List<SysUserSex> = listOf(),
        val sys_user_sex_mobile: List<SysUserSexMobile> = listOf(),
        val sys_yes_no: List<SysYesNo> = listOf(),
        val sys_yes_no_mobile: List<SysYesNoMobile> = listOf()
    ) {
        /**
         * Every entry class below has these two string fields; data class equality compares both,
         * so two entries with equal name and value are equal.
         */
        data class MobileUserVipEducational(
            val name: String = "",
            val value: String = ""
        )

        data class MobileUserVipEducationalMobile(
            val name: String = "",
            val value: String = ""
        )

        data class MobileUserVipJob(
            val name: String = "",
            val value: String = ""
        )

        data class MobileUserVipJobMobile(
            val name: String = "",
            val value: String = ""
        )

        data class MobileVipLevel(
            val name: String = "",
            val value: String = ""
        )

        data class MobileVipLevelMobile(
            val name: String = "",
            val value: String = ""
        )

        data class SysUserSex(
            val name: String = "",
            val value: String = ""
        )

        data class SysUserSexMobile(
            val name: String = "",
            val value: String = ""
        )

        data class SysYesNo(
            val name: String = "",
            val value: String = ""
        )

        data class SysYesNoMobile(
            val name: String = "",
            val value: String = ""
        )
    }
}
