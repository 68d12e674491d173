package com.seltadex.ui.activity;
