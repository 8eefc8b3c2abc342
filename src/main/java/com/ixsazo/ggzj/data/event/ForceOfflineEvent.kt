package com.ixsazo.ggzj.data.event

//强制下线
class ForceOfflineEvent
