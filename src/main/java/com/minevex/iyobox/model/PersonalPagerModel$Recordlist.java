package com.minevex.iyobox.model;
