package com.garletix.worldnoor;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.microsoft.clarity.c1.c;
import com.microsoft.clarity.c1.d;
import com.microsoft.clarity.f8.j;
import com.microsoft.clarity.mj.a2;
import com.microsoft.clarity.mj.a3;
import com.microsoft.clarity.mj.a4;
import com.microsoft.clarity.mj.a5;
import com.microsoft.clarity.mj.a6;
import com.microsoft.clarity.mj.a7;
import com.microsoft.clarity.mj.a9;
import com.microsoft.clarity.mj.aa;
import com.microsoft.clarity.mj.ab;
import com.microsoft.clarity.mj.ac;
import com.microsoft.clarity.mj.ad;
import com.microsoft.clarity.mj.ae;
import com.microsoft.clarity.mj.af;
import com.microsoft.clarity.mj.ai;
import com.microsoft.clarity.mj.ak;
import com.microsoft.clarity.mj.al;
import com.microsoft.clarity.mj.am;
import com.microsoft.clarity.mj.an;
import com.microsoft.clarity.mj.ao;
import com.microsoft.clarity.mj.aq;
import com.microsoft.clarity.mj.b;
import com.microsoft.clarity.mj.b0;
import com.microsoft.clarity.mj.b1;
import com.microsoft.clarity.mj.b8;
import com.microsoft.clarity.mj.bg;
import com.microsoft.clarity.mj.bh;
import com.microsoft.clarity.mj.bj;
import com.microsoft.clarity.mj.bp;
import com.microsoft.clarity.mj.bq;
import com.microsoft.clarity.mj.c2;
import com.microsoft.clarity.mj.c3;
import com.microsoft.clarity.mj.c4;
import com.microsoft.clarity.mj.c5;
import com.microsoft.clarity.mj.c6;
import com.microsoft.clarity.mj.c7;
import com.microsoft.clarity.mj.c8;
import com.microsoft.clarity.mj.c9;
import com.microsoft.clarity.mj.ca;
import com.microsoft.clarity.mj.cb;
import com.microsoft.clarity.mj.cc;
import com.microsoft.clarity.mj.cd;
import com.microsoft.clarity.mj.ce;
import com.microsoft.clarity.mj.cf;
import com.microsoft.clarity.mj.ci;
import com.microsoft.clarity.mj.ck;
import com.microsoft.clarity.mj.cl;
import com.microsoft.clarity.mj.cm;
import com.microsoft.clarity.mj.cn;
import com.microsoft.clarity.mj.co;
import com.microsoft.clarity.mj.cq;
import com.microsoft.clarity.mj.d0;
import com.microsoft.clarity.mj.d1;
import com.microsoft.clarity.mj.dg;
import com.microsoft.clarity.mj.dh;
import com.microsoft.clarity.mj.dj;
import com.microsoft.clarity.mj.dp;
import com.microsoft.clarity.mj.e2;
import com.microsoft.clarity.mj.e3;
import com.microsoft.clarity.mj.e4;
import com.microsoft.clarity.mj.e5;
import com.microsoft.clarity.mj.e6;
import com.microsoft.clarity.mj.e7;
import com.microsoft.clarity.mj.e8;
import com.microsoft.clarity.mj.e9;
import com.microsoft.clarity.mj.ea;
import com.microsoft.clarity.mj.eb;
import com.microsoft.clarity.mj.ec;
import com.microsoft.clarity.mj.ed;
import com.microsoft.clarity.mj.ee;
import com.microsoft.clarity.mj.ef;
import com.microsoft.clarity.mj.ei;
import com.microsoft.clarity.mj.ek;
import com.microsoft.clarity.mj.el;
import com.microsoft.clarity.mj.em;
import com.microsoft.clarity.mj.en;
import com.microsoft.clarity.mj.eo;
import com.microsoft.clarity.mj.eq;
import com.microsoft.clarity.mj.f;
import com.microsoft.clarity.mj.f0;
import com.microsoft.clarity.mj.f1;
import com.microsoft.clarity.mj.fg;
import com.microsoft.clarity.mj.fh;
import com.microsoft.clarity.mj.fj;
import com.microsoft.clarity.mj.fl;
import com.microsoft.clarity.mj.fn;
import com.microsoft.clarity.mj.fp;
import com.microsoft.clarity.mj.g2;
import com.microsoft.clarity.mj.g3;
import com.microsoft.clarity.mj.g4;
import com.microsoft.clarity.mj.g5;
import com.microsoft.clarity.mj.g6;
import com.microsoft.clarity.mj.g7;
import com.microsoft.clarity.mj.g8;
import com.microsoft.clarity.mj.g9;
import com.microsoft.clarity.mj.ga;
import com.microsoft.clarity.mj.gb;
import com.microsoft.clarity.mj.gc;
import com.microsoft.clarity.mj.gd;
import com.microsoft.clarity.mj.ge;
import com.microsoft.clarity.mj.gf;
import com.microsoft.clarity.mj.gi;
import com.microsoft.clarity.mj.gk;
import com.microsoft.clarity.mj.gm;
import com.microsoft.clarity.mj.go;
import com.microsoft.clarity.mj.gq;
import com.microsoft.clarity.mj.h;
import com.microsoft.clarity.mj.h0;
import com.microsoft.clarity.mj.h1;
import com.microsoft.clarity.mj.hg;
import com.microsoft.clarity.mj.hh;
import com.microsoft.clarity.mj.hj;
import com.microsoft.clarity.mj.hl;
import com.microsoft.clarity.mj.hn;
import com.microsoft.clarity.mj.hp;
import com.microsoft.clarity.mj.i2;
import com.microsoft.clarity.mj.i3;
import com.microsoft.clarity.mj.i4;
import com.microsoft.clarity.mj.i5;
import com.microsoft.clarity.mj.i6;
import com.microsoft.clarity.mj.i7;
import com.microsoft.clarity.mj.i8;
import com.microsoft.clarity.mj.i9;
import com.microsoft.clarity.mj.ia;
import com.microsoft.clarity.mj.ib;
import com.microsoft.clarity.mj.ic;
import com.microsoft.clarity.mj.id;
import com.microsoft.clarity.mj.ie;
import com.microsoft.clarity.mj.if_;
import com.microsoft.clarity.mj.ii;
import com.microsoft.clarity.mj.ik;
import com.microsoft.clarity.mj.im;
import com.microsoft.clarity.mj.io_2;
import com.microsoft.clarity.mj.iq;
import com.microsoft.clarity.mj.j0;
import com.microsoft.clarity.mj.j1;
import com.microsoft.clarity.mj.jg;
import com.microsoft.clarity.mj.jh;
import com.microsoft.clarity.mj.jj;
import com.microsoft.clarity.mj.jl;
import com.microsoft.clarity.mj.jm;
import com.microsoft.clarity.mj.jn;
import com.microsoft.clarity.mj.jp;
import com.microsoft.clarity.mj.k2;
import com.microsoft.clarity.mj.k3;
import com.microsoft.clarity.mj.k4;
import com.microsoft.clarity.mj.k5;
import com.microsoft.clarity.mj.k6;
import com.microsoft.clarity.mj.k7;
import com.microsoft.clarity.mj.k8;
import com.microsoft.clarity.mj.k9;
import com.microsoft.clarity.mj.ka;
import com.microsoft.clarity.mj.kb;
import com.microsoft.clarity.mj.kc;
import com.microsoft.clarity.mj.kd;
import com.microsoft.clarity.mj.ke;
import com.microsoft.clarity.mj.kf;
import com.microsoft.clarity.mj.ki;
import com.microsoft.clarity.mj.kk;
import com.microsoft.clarity.mj.km;
import com.microsoft.clarity.mj.ko;
import com.microsoft.clarity.mj.kq;
import com.microsoft.clarity.mj.l;
import com.microsoft.clarity.mj.l0;
import com.microsoft.clarity.mj.l1;
import com.microsoft.clarity.mj.lg;
import com.microsoft.clarity.mj.lh;
import com.microsoft.clarity.mj.lj;
import com.microsoft.clarity.mj.ll;
import com.microsoft.clarity.mj.ln;
import com.microsoft.clarity.mj.lp;
import com.microsoft.clarity.mj.m2;
import com.microsoft.clarity.mj.m3;
import com.microsoft.clarity.mj.m4;
import com.microsoft.clarity.mj.m5;
import com.microsoft.clarity.mj.m6;
import com.microsoft.clarity.mj.m7;
import com.microsoft.clarity.mj.m8;
import com.microsoft.clarity.mj.m9;
import com.microsoft.clarity.mj.ma;
import com.microsoft.clarity.mj.mb;
import com.microsoft.clarity.mj.mc;
import com.microsoft.clarity.mj.md;
import com.microsoft.clarity.mj.me;
import com.microsoft.clarity.mj.mf;
import com.microsoft.clarity.mj.mi;
import com.microsoft.clarity.mj.mk;
import com.microsoft.clarity.mj.mm;
import com.microsoft.clarity.mj.mo;
import com.microsoft.clarity.mj.mq;
import com.microsoft.clarity.mj.n;
import com.microsoft.clarity.mj.n0;
import com.microsoft.clarity.mj.n1;
import com.microsoft.clarity.mj.ng;
import com.microsoft.clarity.mj.nh;
import com.microsoft.clarity.mj.ni;
import com.microsoft.clarity.mj.nj;
import com.microsoft.clarity.mj.nl;
import com.microsoft.clarity.mj.nm;
import com.microsoft.clarity.mj.nn;
import com.microsoft.clarity.mj.np;
import com.microsoft.clarity.mj.nq;
import com.microsoft.clarity.mj.o1;
import com.microsoft.clarity.mj.o2;
import com.microsoft.clarity.mj.o3;
import com.microsoft.clarity.mj.o4;
import com.microsoft.clarity.mj.o5;
import com.microsoft.clarity.mj.o6;
import com.microsoft.clarity.mj.o7;
import com.microsoft.clarity.mj.o8;
import com.microsoft.clarity.mj.o9;
import com.microsoft.clarity.mj.oa;
import com.microsoft.clarity.mj.ob;
import com.microsoft.clarity.mj.oc;
import com.microsoft.clarity.mj.od;
import com.microsoft.clarity.mj.oe;
import com.microsoft.clarity.mj.of;
import com.microsoft.clarity.mj.ok;
import com.microsoft.clarity.mj.ol;
import com.microsoft.clarity.mj.oo;
import com.microsoft.clarity.mj.p;
import com.microsoft.clarity.mj.p0;
import com.microsoft.clarity.mj.pd;
import com.microsoft.clarity.mj.pg;
import com.microsoft.clarity.mj.ph;
import com.microsoft.clarity.mj.pi;
import com.microsoft.clarity.mj.pj;
import com.microsoft.clarity.mj.pm;
import com.microsoft.clarity.mj.pn;
import com.microsoft.clarity.mj.pp;
import com.microsoft.clarity.mj.pq;
import com.microsoft.clarity.mj.q1;
import com.microsoft.clarity.mj.q2;
import com.microsoft.clarity.mj.q3;
import com.microsoft.clarity.mj.q4;
import com.microsoft.clarity.mj.q5;
import com.microsoft.clarity.mj.q6;
import com.microsoft.clarity.mj.q7;
import com.microsoft.clarity.mj.q8;
import com.microsoft.clarity.mj.q9;
import com.microsoft.clarity.mj.qa;
import com.microsoft.clarity.mj.qb;
import com.microsoft.clarity.mj.qc;
import com.microsoft.clarity.mj.qe;
import com.microsoft.clarity.mj.qf;
import com.microsoft.clarity.mj.qj;
import com.microsoft.clarity.mj.qk;
import com.microsoft.clarity.mj.ql;
import com.microsoft.clarity.mj.qn;
import com.microsoft.clarity.mj.qo;
import com.microsoft.clarity.mj.qq;
import com.microsoft.clarity.mj.r;
import com.microsoft.clarity.mj.r0;
import com.microsoft.clarity.mj.rd;
import com.microsoft.clarity.mj.rg;
import com.microsoft.clarity.mj.rh;
import com.microsoft.clarity.mj.ri;
import com.microsoft.clarity.mj.rm;
import com.microsoft.clarity.mj.ro;
import com.microsoft.clarity.mj.rp;
import com.microsoft.clarity.mj.rq;
import com.microsoft.clarity.mj.s1;
import com.microsoft.clarity.mj.s2;
import com.microsoft.clarity.mj.s3;
import com.microsoft.clarity.mj.s4;
import com.microsoft.clarity.mj.s5;
import com.microsoft.clarity.mj.s6;
import com.microsoft.clarity.mj.s7;
import com.microsoft.clarity.mj.s8;
import com.microsoft.clarity.mj.s9;
import com.microsoft.clarity.mj.sa;
import com.microsoft.clarity.mj.sb;
import com.microsoft.clarity.mj.sc;
import com.microsoft.clarity.mj.se;
import com.microsoft.clarity.mj.sf;
import com.microsoft.clarity.mj.sj;
import com.microsoft.clarity.mj.sk;
import com.microsoft.clarity.mj.sl;
import com.microsoft.clarity.mj.sn;
import com.microsoft.clarity.mj.so;
import com.microsoft.clarity.mj.sq;
import com.microsoft.clarity.mj.t;
import com.microsoft.clarity.mj.t0;
import com.microsoft.clarity.mj.t9;
import com.microsoft.clarity.mj.td;
import com.microsoft.clarity.mj.tg;
import com.microsoft.clarity.mj.th;
import com.microsoft.clarity.mj.ti;
import com.microsoft.clarity.mj.tm;
import com.microsoft.clarity.mj.tp;
import com.microsoft.clarity.mj.tq;
import com.microsoft.clarity.mj.u1;
import com.microsoft.clarity.mj.u2;
import com.microsoft.clarity.mj.u3;
import com.microsoft.clarity.mj.u4;
import com.microsoft.clarity.mj.u5;
import com.microsoft.clarity.mj.u6;
import com.microsoft.clarity.mj.u7;
import com.microsoft.clarity.mj.u8;
import com.microsoft.clarity.mj.ua;
import com.microsoft.clarity.mj.ub;
import com.microsoft.clarity.mj.uc;
import com.microsoft.clarity.mj.ue;
import com.microsoft.clarity.mj.uf;
import com.microsoft.clarity.mj.uj;
import com.microsoft.clarity.mj.uk;
import com.microsoft.clarity.mj.ul;
import com.microsoft.clarity.mj.un;
import com.microsoft.clarity.mj.uo;
import com.microsoft.clarity.mj.up;
import com.microsoft.clarity.mj.v;
import com.microsoft.clarity.mj.v0;
import com.microsoft.clarity.mj.v9;
import com.microsoft.clarity.mj.vd;
import com.microsoft.clarity.mj.vf;
import com.microsoft.clarity.mj.vg;
import com.microsoft.clarity.mj.vh;
import com.microsoft.clarity.mj.vi;
import com.microsoft.clarity.mj.vm;
import com.microsoft.clarity.mj.vo;
import com.microsoft.clarity.mj.vq;
import com.microsoft.clarity.mj.w1;
import com.microsoft.clarity.mj.w2;
import com.microsoft.clarity.mj.w3;
import com.microsoft.clarity.mj.w4;
import com.microsoft.clarity.mj.w5;
import com.microsoft.clarity.mj.w6;
import com.microsoft.clarity.mj.w7;
import com.microsoft.clarity.mj.w8;
import com.microsoft.clarity.mj.wa;
import com.microsoft.clarity.mj.wb;
import com.microsoft.clarity.mj.wc;
import com.microsoft.clarity.mj.we;
import com.microsoft.clarity.mj.wh;
import com.microsoft.clarity.mj.wj;
import com.microsoft.clarity.mj.wk;
import com.microsoft.clarity.mj.wl;
import com.microsoft.clarity.mj.wm;
import com.microsoft.clarity.mj.wn;
import com.microsoft.clarity.mj.wp;
import com.microsoft.clarity.mj.x;
import com.microsoft.clarity.mj.x0;
import com.microsoft.clarity.mj.x9;
import com.microsoft.clarity.mj.xd;
import com.microsoft.clarity.mj.xf;
import com.microsoft.clarity.mj.xg;
import com.microsoft.clarity.mj.xi;
import com.microsoft.clarity.mj.xm;
import com.microsoft.clarity.mj.xo;
import com.microsoft.clarity.mj.xq;
import com.microsoft.clarity.mj.y1;
import com.microsoft.clarity.mj.y2;
import com.microsoft.clarity.mj.y3;
import com.microsoft.clarity.mj.y4;
import com.microsoft.clarity.mj.y5;
import com.microsoft.clarity.mj.y6;
import com.microsoft.clarity.mj.y7;
import com.microsoft.clarity.mj.y8;
import com.microsoft.clarity.mj.y9;
import com.microsoft.clarity.mj.ya;
import com.microsoft.clarity.mj.yb;
import com.microsoft.clarity.mj.yc;
import com.microsoft.clarity.mj.ye;
import com.microsoft.clarity.mj.yh;
import com.microsoft.clarity.mj.yj;
import com.microsoft.clarity.mj.yk;
import com.microsoft.clarity.mj.yl;
import com.microsoft.clarity.mj.yn;
import com.microsoft.clarity.mj.yp;
import com.microsoft.clarity.mj.z;
import com.microsoft.clarity.mj.z0;
import com.microsoft.clarity.mj.z7;
import com.microsoft.clarity.mj.zd;
import com.microsoft.clarity.mj.zf;
import com.microsoft.clarity.mj.zg;
import com.microsoft.clarity.mj.zi;
import com.microsoft.clarity.mj.zm;
import com.microsoft.clarity.mj.zo;
import com.microsoft.clarity.mj.zq;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends c {
  /**
   * Internal ids run from 1 to 379 without gaps, in the order of the layout resource names. 0 is
   * left unused because INTERNAL_LAYOUT_ID_LOOKUP.get returns 0 for a missing key. The range
   * helpers and b's case blocks depend on these exact values. Inserting a layout in the middle
   * shifts every later id and moves some of them across a range boundary.
   */
  private static final int LAYOUT_ACTIVITYADDEDITFAMILY = 1;

  private static final int LAYOUT_ACTIVITYADDEDITRELATIONSHIP = 2;

  private static final int LAYOUT_ACTIVITYAUTHENTICATE = 3;

  private static final int LAYOUT_ACTIVITYBROWSEGIF = 4;

  private static final int LAYOUT_ACTIVITYCHAT = 5;

  private static final int LAYOUT_ACTIVITYCOMMENTDETAIL = 6;

  private static final int LAYOUT_ACTIVITYCOMMENTIMAGEPREVIEW = 7;

  private static final int LAYOUT_ACTIVITYCOMPETITION = 8;

  private static final int LAYOUT_ACTIVITYCOMPETITIONDETAIL = 9;

  private static final int LAYOUT_ACTIVITYCONTACTGROUPS = 10;

  private static final int LAYOUT_ACTIVITYCONTACTS = 11;

  private static final int LAYOUT_ACTIVITYCONTACTSGMAIL = 12;

  private static final int LAYOUT_ACTIVITYCREATEGROUPCONVERSATION = 13;

  private static final int LAYOUT_ACTIVITYCREATEPOST = 14;

  private static final int LAYOUT_ACTIVITYCREATEPOSTWITHBACKGROUND = 15;

  private static final int LAYOUT_ACTIVITYCREATESTORY = 16;

  private static final int LAYOUT_ACTIVITYCREATETEXTSTORY = 17;

  private static final int LAYOUT_ACTIVITYFEEDFULLSCREEN = 18;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 19;

  private static final int LAYOUT_ACTIVITYFORWARDMESSAGE = 20;

  private static final int LAYOUT_ACTIVITYFRAGMENTCONTAINER = 21;

  private static final int LAYOUT_ACTIVITYFRIENDSUGGESTIONS = 22;

  private static final int LAYOUT_ACTIVITYFRIENDSBIRTHDAYS = 23;

  private static final int LAYOUT_ACTIVITYFRIENDSREQUEST = 24;

  private static final int LAYOUT_ACTIVITYGALLERYFULLSCREEN = 25;

  private static final int LAYOUT_ACTIVITYGOLIVE = 26;

  private static final int LAYOUT_ACTIVITYGROUPDETAIL = 27;

  private static final int LAYOUT_ACTIVITYHASHTAGDETAILS = 28;

  private static final int LAYOUT_ACTIVITYIMAGEPREVIEW = 29;

  private static final int LAYOUT_ACTIVITYINVITEFRIENDSTOGROUP = 30;

  private static final int LAYOUT_ACTIVITYLEADERBOARD = 31;

  private static final int LAYOUT_ACTIVITYLOGIN = 32;

  private static final int LAYOUT_ACTIVITYLOGINOLD = 33;

  private static final int LAYOUT_ACTIVITYMAKESOMEONEADMIN = 34;

  private static final int LAYOUT_ACTIVITYMEDIA = 35;

  private static final int LAYOUT_ACTIVITYMEMORIES = 36;

  private static final int LAYOUT_ACTIVITYNEARBYFILTEROPTIONS = 37;

  private static final int LAYOUT_ACTIVITYNEWCHAT = 38;

  private static final int LAYOUT_ACTIVITYNEWSELECTLANGUAGE = 39;

  private static final int LAYOUT_ACTIVITYNEWSIGNUP = 40;

  private static final int LAYOUT_ACTIVITYNEWS = 41;

  private static final int LAYOUT_ACTIVITYNEWSFEEDSEARCH = 42;

  private static final int LAYOUT_ACTIVITYOPENSTATUSES = 43;

  private static final int LAYOUT_ACTIVITYPOINTSCORING = 44;

  private static final int LAYOUT_ACTIVITYPRIVACYSETTINGS = 45;

  private static final int LAYOUT_ACTIVITYPROFILEABOUTME = 46;

  private static final int LAYOUT_ACTIVITYRECORDPOSTAUDIO = 47;

  private static final int LAYOUT_ACTIVITYRECOVERPASSWORDBYPIN = 48;

  private static final int LAYOUT_ACTIVITYREELSDETAILS = 49;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 50;

  private static final int LAYOUT_ACTIVITYSAVEDREELS = 51;

  private static final int LAYOUT_ACTIVITYSAVEDREELSVIEW = 52;

  private static final int LAYOUT_ACTIVITYSEARCHFORUSER = 53;

  private static final int LAYOUT_ACTIVITYSEARCHVIEWMORE = 54;

  private static final int LAYOUT_ACTIVITYSELECTGROUPCONVOMEMBERS = 55;

  private static final int LAYOUT_ACTIVITYSIGNUPIMAGEANDNAME = 56;

  private static final int LAYOUT_ACTIVITYSPLASH = 57;

  private static final int LAYOUT_ACTIVITYSTORIES = 58;

  private static final int LAYOUT_ACTIVITYTOWNHALLNEW = 59;

  private static final int LAYOUT_ACTIVITYTOWNHALL = 60;

  private static final int LAYOUT_ACTIVITYVERIFICATION = 61;

  private static final int LAYOUT_ACTIVITYVERIFICATIONCODE = 62;

  private static final int LAYOUT_ACTIVITYVIDEOCLIPSPREVIEW = 63;

  private static final int LAYOUT_ACTIVITYVIDEOPLAY = 64;

  private static final int LAYOUT_ACTIVITYWATCHVIDEOSSECTION = 65;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 66;

  private static final int LAYOUT_ADDEMAILDIALOG = 67;

  private static final int LAYOUT_ALERTLAYOUT = 68;

  private static final int LAYOUT_BLOCKUSERLAYOUTTEMPLATE = 69;

  private static final int LAYOUT_BOTTOMSHEETCOMMENTOPTIONS = 70;

  private static final int LAYOUT_BOTTOMSHEETCOMMENTS = 71;

  private static final int LAYOUT_BOTTOMSHEETCREATESTORYDIALOG = 72;

  private static final int LAYOUT_BOTTOMSHEETGROUPCATEGORY = 73;

  private static final int LAYOUT_BOTTOMSHEETGROUPPRIVACY = 74;

  private static final int LAYOUT_BOTTOMSHEETNEARBYFILTERINTERESTS = 75;

  private static final int LAYOUT_BOTTOMSHEETOWNPOSTOPTIONS = 76;

  private static final int LAYOUT_BOTTOMSHEETPAGECATEGORY = 77;

  private static final int LAYOUT_BOTTOMSHEETPOSTOPTIONS = 78;

  private static final int LAYOUT_BOTTOMSHEETPROFILEOPTIONS = 79;

  private static final int LAYOUT_BOTTOMSHEETREACTLIST = 80;

  private static final int LAYOUT_BOTTOMSHEETREPORTPOST = 81;

  private static final int LAYOUT_BOTTOMSHEETREPORTPROFILE = 82;

  private static final int LAYOUT_BOTTOMSHEETSHAREPOST = 83;

  private static final int LAYOUT_BOTTOMSHEETUNHIDEPOST = 84;

  private static final int LAYOUT_BOTTOMSHEETVIDEOTRANSCRIPT = 85;

  private static final int LAYOUT_BOTTOMSHEETSTORIESCOMMENTS = 86;

  private static final int LAYOUT_BOTTOMSHEETSTORIESCOMMENTSITEM = 87;

  private static final int LAYOUT_CALLACTIVITY = 88;

  private static final int LAYOUT_CHATMEMBERSLAYOUTTEMPLATE = 89;

  private static final int LAYOUT_CHATOPTIONSBOTTOMSHEET = 90;

  private static final int LAYOUT_CHATRECEIVER = 91;

  private static final int LAYOUT_CHATRECEIVERNEW = 92;

  private static final int LAYOUT_CHATSENT = 93;

  private static final int LAYOUT_CHATSENTNEW = 94;

  private static final int LAYOUT_COMMENTDETAILITEM = 95;

  private static final int LAYOUT_COMPONENTEDITTEXTWITHVALIDATION = 96;

  private static final int LAYOUT_COMPONENTPROGRESSBUTTON = 97;

  private static final int LAYOUT_CONTACTGROUPITEM = 98;

  private static final int LAYOUT_CONTACTSITEM = 99;

  /**
   * 100 is the last id matched inline in b; everything above it goes through a range helper.
   */
  private static final int LAYOUT_CONTENTLAYOUTFORSTORYREACTION = 100;

  /**
   * 101 is the first id of createBindingsFor101To150.
   */
  private static final int LAYOUT_CREATEPOSTPRIVACYBOTTOMSHEET = 101;

  private static final int LAYOUT_DIALOGREELAUDIENCE = 102;

  private static final int LAYOUT_DIALOGEITEMCALL = 103;

  private static final int LAYOUT_DOBPRIVACYBOTTOMSHEET = 104;

  private static final int LAYOUT_FRAGMENTADDREELDETAILS = 105;

  private static final int LAYOUT_FRAGMENTAPPLANGUAGE = 106;

  private static final int LAYOUT_FRAGMENTARCHIVE = 107;

  private static final int LAYOUT_FRAGMENTBLOCKOPTION = 108;

  private static final int LAYOUT_FRAGMENTBLOCKUSER = 109;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETREELSMOREMENU = 110;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 111;

  private static final int LAYOUT_FRAGMENTCHAT = 112;

  private static final int LAYOUT_FRAGMENTCHATACTIVESTATUS = 113;

  private static final int LAYOUT_FRAGMENTCHATBLOCKEDCONTACTS = 114;

  private static final int LAYOUT_FRAGMENTCHATDETAIL = 115;

  private static final int LAYOUT_FRAGMENTCHATLISTING = 116;

  private static final int LAYOUT_FRAGMENTCHATMEMBER = 117;

  private static final int LAYOUT_FRAGMENTCHATMEMBERNEW = 118;

  private static final int LAYOUT_FRAGMENTCHATNEW = 119;

  private static final int LAYOUT_FRAGMENTCHATPRIVACY = 120;

  private static final int LAYOUT_FRAGMENTCHATSETTINGS = 121;

  private static final int LAYOUT_FRAGMENTCONVERSATIONDETAIL = 122;

  private static final int LAYOUT_FRAGMENTCREATECONVERATION = 123;

  private static final int LAYOUT_FRAGMENTCREATEGROUP = 124;

  private static final int LAYOUT_FRAGMENTCREATEKIDSACCOUNT = 125;

  private static final int LAYOUT_FRAGMENTCREATELIFEEVENT = 126;

  private static final int LAYOUT_FRAGMENTCREATEREEL = 127;

  private static final int LAYOUT_FRAGMENTCUSTOMGENDER = 128;

  private static final int LAYOUT_FRAGMENTFAQ = 129;

  private static final int LAYOUT_FRAGMENTFILTERNEARBYPEOPLE = 130;

  private static final int LAYOUT_FRAGMENTFORWARDMESSAGE = 131;

  private static final int LAYOUT_FRAGMENTFRIENDSREQUEST = 132;

  private static final int LAYOUT_FRAGMENTGROUPABOUT = 133;

  private static final int LAYOUT_FRAGMENTGROUPBYCATEGORY = 134;

  private static final int LAYOUT_FRAGMENTGROUPDETAIL = 135;

  private static final int LAYOUT_FRAGMENTGROUPFEED = 136;

  private static final int LAYOUT_FRAGMENTGROUPMEMBERS = 137;

  private static final int LAYOUT_FRAGMENTGROUPPARENT = 138;

  private static final int LAYOUT_FRAGMENTGROUPSLIST = 139;

  private static final int LAYOUT_FRAGMENTHIDDENNEWSFEED = 140;

  private static final int LAYOUT_FRAGMENTIMAGES = 141;

  private static final int LAYOUT_FRAGMENTIMAGESNEW = 142;

  private static final int LAYOUT_FRAGMENTINVITEFRIENDS = 143;

  private static final int LAYOUT_FRAGMENTKIDSLIST = 144;

  private static final int LAYOUT_FRAGMENTLIFEEVENTCATEGORIES = 145;

  private static final int LAYOUT_FRAGMENTLIFEEVENTSUBCATEGORIES = 146;

  private static final int LAYOUT_FRAGMENTLIKEDISLIKE = 147;

  private static final int LAYOUT_FRAGMENTMAKESOMEONEADMIN = 148;

  private static final int LAYOUT_FRAGMENTMESSAGEDELIVERY = 149;

  private static final int LAYOUT_FRAGMENTMESSAGEREACTIONBOTTOMSHEET = 150;

  /**
   * 151 is the first id of createBindingsFor151To200.
   */
  private static final int LAYOUT_FRAGMENTMESSAGEREQUESTS = 151;

  private static final int LAYOUT_FRAGMENTMORE = 152;

  private static final int LAYOUT_FRAGMENTMOVIES = 153;

  private static final int LAYOUT_FRAGMENTNEWS = 154;

  private static final int LAYOUT_FRAGMENTNEWSFEED = 155;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONOPTIONS = 156;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONSETTINGS = 157;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONSETTINGSSUBTYPES = 158;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 159;

  private static final int LAYOUT_FRAGMENTPAGEABOUT = 160;

  private static final int LAYOUT_FRAGMENTPAGEFEED = 161;

  private static final int LAYOUT_FRAGMENTPAGELISTING = 162;

  private static final int LAYOUT_FRAGMENTPAGEPARENTFRAMENT = 163;

  private static final int LAYOUT_FRAGMENTPAGEREVIEWS = 164;

  private static final int LAYOUT_FRAGMENTPEOPLENEARBY = 165;

  private static final int LAYOUT_FRAGMENTPOSTDISLIKE = 166;

  private static final int LAYOUT_FRAGMENTPOSTSHARE = 167;

  private static final int LAYOUT_FRAGMENTPRIVACY = 168;

  private static final int LAYOUT_FRAGMENTPROFILE = 169;

  private static final int LAYOUT_FRAGMENTPROFILECONTACTS = 170;

  private static final int LAYOUT_FRAGMENTPROFILEPARENT = 171;

  private static final int LAYOUT_FRAGMENTPROFILEPHOTOS = 172;

  private static final int LAYOUT_FRAGMENTPROFILEVIDEOS = 173;

  private static final int LAYOUT_FRAGMENTREACTIONS = 174;

  private static final int LAYOUT_FRAGMENTREELS = 175;

  private static final int LAYOUT_FRAGMENTREPORTCHATBOTTOMSHEET = 176;

  private static final int LAYOUT_FRAGMENTSAVEDPOSTFEED = 177;

  private static final int LAYOUT_FRAGMENTSAVEDREELS = 178;

  private static final int LAYOUT_FRAGMENTSECURITYANDLOGIN = 179;

  private static final int LAYOUT_FRAGMENTSETTINGS = 180;

  private static final int LAYOUT_FRAGMENTSIGNUPBIRTHDAY = 181;

  private static final int LAYOUT_FRAGMENTSIGNUPCONFIRMEMAILOTP = 182;

  private static final int LAYOUT_FRAGMENTSIGNUPCREATEPASSWORD = 183;

  private static final int LAYOUT_FRAGMENTSIGNUPCREATEPIN = 184;

  private static final int LAYOUT_FRAGMENTSIGNUPEMAILADDRESS = 185;

  private static final int LAYOUT_FRAGMENTSIGNUPGENDER = 186;

  private static final int LAYOUT_FRAGMENTSIGNUPMOBILENUMBER = 187;

  private static final int LAYOUT_FRAGMENTSIGNUPNAME = 188;

  private static final int LAYOUT_FRAGMENTSIGNUPSAVELOGININFO = 189;

  private static final int LAYOUT_FRAGMENTSIGNUPTERMSANDCONDITIONS = 190;

  private static final int LAYOUT_FRAGMENTSIGNUPWELCOMING = 191;

  private static final int LAYOUT_FRAGMENTSPECIFICREACTION = 192;

  private static final int LAYOUT_FRAGMENTSTORIES = 193;

  private static final int LAYOUT_FRAGMENTSTORYDISPLAY = 194;

  private static final int LAYOUT_FRAGMENTUNBLOCKUSER = 195;

  private static final int LAYOUT_FRAGMENTVIDEOCLIPBYSECTION = 196;

  private static final int LAYOUT_FRAGMENTVIDEOSBYSECTION = 197;

  private static final int LAYOUT_FRAGMENTVOICECOMMANDS = 198;

  private static final int LAYOUT_FRAGMENTWATCHVIDEOS = 199;

  private static final int LAYOUT_FRAGMENTWEATHER = 200;

  /**
   * 201 is the first id of createBindingsFor201To250.
   */
  private static final int LAYOUT_GALLERYPAGERITEM = 201;

  private static final int LAYOUT_GALLERYPREVIEWITEMMAIN = 202;

  private static final int LAYOUT_GENDERDROPDOWN = 203;

  private static final int LAYOUT_INCLUDEGROUPCREATEPOST = 204;

  private static final int LAYOUT_INVITECONTACTSITEM = 205;

  private static final int LAYOUT_ITEMADDSTORY = 206;

  private static final int LAYOUT_ITEMBANNERAD = 207;

  private static final int LAYOUT_ITEMCALLING = 208;

  private static final int LAYOUT_ITEMCHATAUDIORECEIVED = 209;

  private static final int LAYOUT_ITEMCHATAUDIOSENT = 210;

  private static final int LAYOUT_ITEMCHATBLOCKEDCONTACTS = 211;

  private static final int LAYOUT_ITEMCHATGALLERYRECEIVED = 212;

  private static final int LAYOUT_ITEMCHATGALLERYSENT = 213;

  private static final int LAYOUT_ITEMCHATIMAGERECEIVED = 214;

  private static final int LAYOUT_ITEMCHATIMAGESENT = 215;

  private static final int LAYOUT_ITEMCHATLISTING = 216;

  private static final int LAYOUT_ITEMCHATPDFRECIEVED = 217;

  private static final int LAYOUT_ITEMCHATPDFSENT = 218;

  private static final int LAYOUT_ITEMCHATRECEIVED = 219;

  private static final int LAYOUT_ITEMCHATSENT = 220;

  private static final int LAYOUT_ITEMCHATVIDEORECEIVED = 221;

  private static final int LAYOUT_ITEMCHATVIDEOSENT = 222;

  private static final int LAYOUT_ITEMCOMMENTREPLY = 223;

  private static final int LAYOUT_ITEMCOMMENTSLOADMORE = 224;

  private static final int LAYOUT_ITEMCOMPETITION = 225;

  private static final int LAYOUT_ITEMCOUNTRIES = 226;

  private static final int LAYOUT_ITEMCREATEPOSTPRIVACY = 227;

  private static final int LAYOUT_ITEMFAMILY = 228;

  private static final int LAYOUT_ITEMFORCREATEREEL = 229;

  private static final int LAYOUT_ITEMFORIMAGES = 230;

  private static final int LAYOUT_ITEMFORLANGUAGE = 231;

  private static final int LAYOUT_ITEMFORNEWS = 232;

  private static final int LAYOUT_ITEMFORNEWSADS = 233;

  private static final int LAYOUT_ITEMFORPROFILEFEED = 234;

  private static final int LAYOUT_ITEMFORREELSNEWSFEED = 235;

  private static final int LAYOUT_ITEMFORVIDEOPLAYERPAGER = 236;

  private static final int LAYOUT_ITEMFORWATCHVIDEOS = 237;

  private static final int LAYOUT_ITEMFORWATCHVIDEOSFULLSCREEEN = 238;

  private static final int LAYOUT_ITEMFORWARDLAYOUT = 239;

  private static final int LAYOUT_ITEMFRIENDBIRTHDAY = 240;

  private static final int LAYOUT_ITEMFRIENDREQUEST = 241;

  private static final int LAYOUT_ITEMFRIENDSUGGESTION = 242;

  private static final int LAYOUT_ITEMFRIENDSUGGESTIONMAIN = 243;

  private static final int LAYOUT_ITEMGMAILCONTACT = 244;

  private static final int LAYOUT_ITEMGROUPBYCATEGORY = 245;

  private static final int LAYOUT_ITEMGROUPCATEGORY = 246;

  private static final int LAYOUT_ITEMGROUPCATEGORYSELECT = 247;

  private static final int LAYOUT_ITEMGROUPDETAILADAPTER = 248;

  private static final int LAYOUT_ITEMGROUPFEEDHEADER = 249;

  private static final int LAYOUT_ITEMGROUPMEMBER = 250;

  /**
   * 251 is the first id of createBindingsFor251To300.
   */
  private static final int LAYOUT_ITEMGROUPPREVIEW = 251;

  private static final int LAYOUT_ITEMHEADER = 252;

  private static final int LAYOUT_ITEMHEADERFORSEARCH = 253;

  private static final int LAYOUT_ITEMIMAGEPREVIEWVIEWPAGER = 254;

  private static final int LAYOUT_ITEMIMAGESBYSECTION = 255;

  private static final int LAYOUT_ITEMINTERESTFORNEARBYPEOPLE = 256;

  private static final int LAYOUT_ITEMINVITEFRIENDSLAYOUT = 257;

  private static final int LAYOUT_ITEMKIDACCOUNTS = 258;

  private static final int LAYOUT_ITEMLANGUAGEBOTTOMSHEET = 259;

  private static final int LAYOUT_ITEMLANGUAGES = 260;

  private static final int LAYOUT_ITEMLEADERBOARD = 261;

  private static final int LAYOUT_ITEMLEADERBOARDHEADER = 262;

  private static final int LAYOUT_ITEMLIFEEVENT = 263;

  private static final int LAYOUT_ITEMLIFEEVENTCATEGORY = 264;

  private static final int LAYOUT_ITEMLIFEEVENTSUBCATEGORY = 265;

  private static final int LAYOUT_ITEMLIKEDPAGE = 266;

  private static final int LAYOUT_ITEMLOADMORESTORIES = 267;

  private static final int LAYOUT_ITEMLOGINSESSION = 268;

  private static final int LAYOUT_ITEMMEMORY = 269;

  private static final int LAYOUT_ITEMMEMORYFORATTACHMENTS = 270;

  private static final int LAYOUT_ITEMMEMORYFORAUDIO = 271;

  private static final int LAYOUT_ITEMMEMORYFORGALLERYVIEW = 272;

  private static final int LAYOUT_ITEMMEMORYFORIMAGES = 273;

  private static final int LAYOUT_ITEMMEMORYFORLINKPREVIEW = 274;

  private static final int LAYOUT_ITEMMEMORYFORTEXTPOST = 275;

  private static final int LAYOUT_ITEMMEMORYFORVIDEO = 276;

  private static final int LAYOUT_ITEMMOVIEPREVIEW = 277;

  private static final int LAYOUT_ITEMNEARBYPEOPLE = 278;

  private static final int LAYOUT_ITEMNEWSFEEDFORATTACHMENT = 279;

  private static final int LAYOUT_ITEMNEWSFEEDFORAUDIO = 280;

  private static final int LAYOUT_ITEMNEWSFEEDFORGALLERYVIEW = 281;

  private static final int LAYOUT_ITEMNEWSFEEDFORIMAGES = 282;

  private static final int LAYOUT_ITEMNEWSFEEDFORLINKPREVIEW = 283;

  private static final int LAYOUT_ITEMNEWSFEEDFORLIVESTREAM = 284;

  private static final int LAYOUT_ITEMNEWSFEEDFORTEXTPOST = 285;

  private static final int LAYOUT_ITEMNEWSFEEDFORVIDEO = 286;

  private static final int LAYOUT_ITEMNEWSFEEDFRIEND = 287;

  private static final int LAYOUT_ITEMNEWSFEEDSEARCH = 288;

  private static final int LAYOUT_ITEMNEWSFEEDAD = 289;

  private static final int LAYOUT_ITEMNEWSFEEDFORSHOWREELS = 290;

  private static final int LAYOUT_ITEMNEWSFEEDSTORIES = 291;

  private static final int LAYOUT_ITEMNOTIFICATION = 292;

  private static final int LAYOUT_ITEMNOTIFICATIONSETTINGSTYPE = 293;

  private static final int LAYOUT_ITEMNOTIFICATIONS = 294;

  private static final int LAYOUT_ITEMONLINEUSER = 295;

  private static final int LAYOUT_ITEMPAGEFEED = 296;

  private static final int LAYOUT_ITEMPAGEFEEDHEADER = 297;

  private static final int LAYOUT_ITEMPAGEPREVIEW = 298;

  private static final int LAYOUT_ITEMPARTICIPANT = 299;

  private static final int LAYOUT_ITEMPEOPLESELECTED = 300;

  /**
   * 301 is the first id of createBindingsFor301To350.
   */
  private static final int LAYOUT_ITEMPLACES = 301;

  private static final int LAYOUT_ITEMPOINTSCORING = 302;

  private static final int LAYOUT_ITEMPOSHNOTIFICATION = 303;

  private static final int LAYOUT_ITEMPRIVACYOPTION = 304;

  private static final int LAYOUT_ITEMPROFILECONTACT = 305;

  private static final int LAYOUT_ITEMPROFILEEXPANDABLEVIEW = 306;

  private static final int LAYOUT_ITEMPROFILEPHOTOS = 307;

  private static final int LAYOUT_ITEMPROFILEVIDEOS = 308;

  private static final int LAYOUT_ITEMREACTLIST = 309;

  private static final int LAYOUT_ITEMREACTIONVIEWER = 310;

  private static final int LAYOUT_ITEMRECENTCHAT = 311;

  private static final int LAYOUT_ITEMREELS = 312;

  private static final int LAYOUT_ITEMREELSAD = 313;

  private static final int LAYOUT_ITEMREMOVEGROUPMEMBER = 314;

  private static final int LAYOUT_ITEMREPLYPDFRECEIVED = 315;

  private static final int LAYOUT_ITEMREPLYRECEIVEDAUDIO = 316;

  private static final int LAYOUT_ITEMREPLYRECEIVEDVIDO = 317;

  private static final int LAYOUT_ITEMREPLYRECIEVED = 318;

  private static final int LAYOUT_ITEMREPLYRECIEVEDIMAGE = 319;

  private static final int LAYOUT_ITEMREPLYSENTAUDIO = 320;

  private static final int LAYOUT_ITEMREPLYSENTIMAGE = 321;

  private static final int LAYOUT_ITEMREPLYSENTLAYOUT = 322;

  private static final int LAYOUT_ITEMREPLYSENTNEWLAYOUT = 323;

  private static final int LAYOUT_ITEMREPLYSENTVIDEO = 324;

  private static final int LAYOUT_ITEMREPORTREASON = 325;

  private static final int LAYOUT_ITEMSAVEDREELS = 326;

  private static final int LAYOUT_ITEMSEARCHUSER = 327;

  private static final int LAYOUT_ITEMSELECTFRIEND = 328;

  private static final int LAYOUT_ITEMSELECTGROUPMEMBERS = 329;

  private static final int LAYOUT_ITEMSENTREPLYPDF = 330;

  private static final int LAYOUT_ITEMSTORIESDETAILSIMAGE = 331;

  private static final int LAYOUT_ITEMSTORIESDETAILSTEXT = 332;

  private static final int LAYOUT_ITEMSTORIESDETAILSVIDEOS = 333;

  private static final int LAYOUT_ITEMSTORIESFEED = 334;

  private static final int LAYOUT_ITEMSTORIESFEEDTEXT = 335;

  private static final int LAYOUT_ITEMSUBHEADER = 336;

  private static final int LAYOUT_ITEMSUBTYPENOTIFICATIONSETTINGS = 337;

  private static final int LAYOUT_ITEMTOWNHALL = 338;

  private static final int LAYOUT_ITEMUNBLOCKUSER = 339;

  private static final int LAYOUT_ITEMUSERNAMESUGGESTION = 340;

  private static final int LAYOUT_ITEMVIDEOCLIPSBYSECTION = 341;

  private static final int LAYOUT_ITEMVIDEOCLIPSVIEWPAGER = 342;

  private static final int LAYOUT_ITEMVIDEOSBYSECTION = 343;

  private static final int LAYOUT_ITEMVIEWMORESTORIES = 344;

  private static final int LAYOUT_ITEMVOICECOMMANDS = 345;

  private static final int LAYOUT_ITEMWEBSITE = 346;

  private static final int LAYOUT_LAYOUTFORCUSTOMDIALOGPROGRESS = 347;

  private static final int LAYOUT_LAYOUTPERMISSIONDIALOG = 348;

  private static final int LAYOUT_LAYOUTSELECTEDAUDIOFILE = 349;

  private static final int LAYOUT_LAYOUTWEATHERITEM = 350;

  /**
   * 351 is the first id of createBindingsFor351To379.
   */
  private static final int LAYOUT_LINKPREVIEW = 351;

  private static final int LAYOUT_MESSAGEHEADERLAYOUT = 352;

  private static final int LAYOUT_MESSAGEOPTIONSBOTTOMSHEET = 353;

  private static final int LAYOUT_MESSAGETIMELABELLAYOUT = 354;

  private static final int LAYOUT_MOREITEM = 355;

  private static final int LAYOUT_NEWNEWSFEEDHEADER = 356;

  private static final int LAYOUT_NEWSFEEDHEADER = 357;

  private static final int LAYOUT_NEWSFEEDITEM = 358;

  private static final int LAYOUT_NEWSFEEDITEMNEW = 359;

  private static final int LAYOUT_PAGEHEADERLAYOUT = 360;

  private static final int LAYOUT_POPUPWINDOWCREATEPOST = 361;

  private static final int LAYOUT_POSHAPPSBOTTOMSHEETLAYOUT = 362;

  private static final int LAYOUT_POSTPAGERITEM = 363;

  private static final int LAYOUT_PROFILEDETAILS = 364;

  private static final int LAYOUT_PROFILEHEADER = 365;

  private static final int LAYOUT_REACTIONSVIEWERBOTTOMSHEETLAYOUT = 366;

  private static final int LAYOUT_REELSFEEDBACKBOTTOMSHEET = 367;

  private static final int LAYOUT_RVITEMCONTACTSSHAREPOST = 368;

  private static final int LAYOUT_RVITEMGROUPSHAREPOST = 369;

  private static final int LAYOUT_RVITEMPAGESSHAREPOST = 370;

  private static final int LAYOUT_SAMPLELAYOUT = 371;

  private static final int LAYOUT_SKELETONFRIENDREQUESTROWLAYOUT = 372;

  private static final int LAYOUT_STORYSHIMMER = 373;

  private static final int LAYOUT_TEMPLAYOUT = 374;

  private static final int LAYOUT_TRANSLATIONBAR = 375;

  private static final int LAYOUT_USERREACTEDTEMPLATE = 376;

  private static final int LAYOUT_USERNAMESUGGESTIONVIEW = 377;

  private static final int LAYOUT_VIDEOCLIPLANGUAGEBOTTOMSHEET = 378;

  /**
   * 379 is the highest id. It is the top of createBindingsFor351To379 and the initial size of the
   * lookup below.
   */
  private static final int LAYOUT_WEATHERITEM = 379;

  // Maps layout resource ids to the internal ids used by the binding switches.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(379);

  static {
    // There is one put per registered layout, keyed by its R.layout resource id, and each internal
    // id appears exactly once. A layout left out here is treated as unregistered by b and c, even
    // if a switch still has a case for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_edit_family, LAYOUT_ACTIVITYADDEDITFAMILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_edit_relationship, LAYOUT_ACTIVITYADDEDITRELATIONSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authenticate, LAYOUT_ACTIVITYAUTHENTICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_browse_gif, LAYOUT_ACTIVITYBROWSEGIF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment_detail, LAYOUT_ACTIVITYCOMMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment_image_preview, LAYOUT_ACTIVITYCOMMENTIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_competition, LAYOUT_ACTIVITYCOMPETITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_competition_detail, LAYOUT_ACTIVITYCOMPETITIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_groups, LAYOUT_ACTIVITYCONTACTGROUPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contacts, LAYOUT_ACTIVITYCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contacts_gmail, LAYOUT_ACTIVITYCONTACTSGMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_group_conversation, LAYOUT_ACTIVITYCREATEGROUPCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_post, LAYOUT_ACTIVITYCREATEPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_post_with_background, LAYOUT_ACTIVITYCREATEPOSTWITHBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_story, LAYOUT_ACTIVITYCREATESTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_text_story, LAYOUT_ACTIVITYCREATETEXTSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_full_screen, LAYOUT_ACTIVITYFEEDFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forward_message, LAYOUT_ACTIVITYFORWARDMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fragment_container, LAYOUT_ACTIVITYFRAGMENTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friend_suggestions, LAYOUT_ACTIVITYFRIENDSUGGESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friends_birthdays, LAYOUT_ACTIVITYFRIENDSBIRTHDAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friends_request, LAYOUT_ACTIVITYFRIENDSREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gallery_full_screen, LAYOUT_ACTIVITYGALLERYFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_go_live, LAYOUT_ACTIVITYGOLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_detail, LAYOUT_ACTIVITYGROUPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hashtag_details, LAYOUT_ACTIVITYHASHTAGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_preview, LAYOUT_ACTIVITYIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_friends_to_group, LAYOUT_ACTIVITYINVITEFRIENDSTOGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_leaderboard, LAYOUT_ACTIVITYLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_old, LAYOUT_ACTIVITYLOGINOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_make_some_one_admin, LAYOUT_ACTIVITYMAKESOMEONEADMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_media, LAYOUT_ACTIVITYMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_memories, LAYOUT_ACTIVITYMEMORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_near_by_filter_options, LAYOUT_ACTIVITYNEARBYFILTEROPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_chat, LAYOUT_ACTIVITYNEWCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_select_language, LAYOUT_ACTIVITYNEWSELECTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_sign_up, LAYOUT_ACTIVITYNEWSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news, LAYOUT_ACTIVITYNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_feed_search, LAYOUT_ACTIVITYNEWSFEEDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_statuses, LAYOUT_ACTIVITYOPENSTATUSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_point_scoring, LAYOUT_ACTIVITYPOINTSCORING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_settings, LAYOUT_ACTIVITYPRIVACYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_about_me, LAYOUT_ACTIVITYPROFILEABOUTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record_post_audio, LAYOUT_ACTIVITYRECORDPOSTAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recover_password_by_pin, LAYOUT_ACTIVITYRECOVERPASSWORDBYPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reels_details, LAYOUT_ACTIVITYREELSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_saved_reels, LAYOUT_ACTIVITYSAVEDREELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_saved_reels_view, LAYOUT_ACTIVITYSAVEDREELSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_for_user, LAYOUT_ACTIVITYSEARCHFORUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_view_more, LAYOUT_ACTIVITYSEARCHVIEWMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_group_convo_members, LAYOUT_ACTIVITYSELECTGROUPCONVOMEMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up_image_and_name, LAYOUT_ACTIVITYSIGNUPIMAGEANDNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stories, LAYOUT_ACTIVITYSTORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_town_hall_new, LAYOUT_ACTIVITYTOWNHALLNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_townhall, LAYOUT_ACTIVITYTOWNHALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verification, LAYOUT_ACTIVITYVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verification_code, LAYOUT_ACTIVITYVERIFICATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_clips_preview, LAYOUT_ACTIVITYVIDEOCLIPSPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_play, LAYOUT_ACTIVITYVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_watch_videos_section, LAYOUT_ACTIVITYWATCHVIDEOSSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_email_dialog, LAYOUT_ADDEMAILDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_layout, LAYOUT_ALERTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.block_user_layout_template, LAYOUT_BLOCKUSERLAYOUTTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_comment_options, LAYOUT_BOTTOMSHEETCOMMENTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_comments, LAYOUT_BOTTOMSHEETCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_create_story_dialog, LAYOUT_BOTTOMSHEETCREATESTORYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_group_category, LAYOUT_BOTTOMSHEETGROUPCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_group_privacy, LAYOUT_BOTTOMSHEETGROUPPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_near_by_filter_interests, LAYOUT_BOTTOMSHEETNEARBYFILTERINTERESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_own_post_options, LAYOUT_BOTTOMSHEETOWNPOSTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_page_category, LAYOUT_BOTTOMSHEETPAGECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_post_options, LAYOUT_BOTTOMSHEETPOSTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_profile_options, LAYOUT_BOTTOMSHEETPROFILEOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_react_list, LAYOUT_BOTTOMSHEETREACTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_report_post, LAYOUT_BOTTOMSHEETREPORTPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_report_profile, LAYOUT_BOTTOMSHEETREPORTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_share_post, LAYOUT_BOTTOMSHEETSHAREPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_unhide_post, LAYOUT_BOTTOMSHEETUNHIDEPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_video_transcript, LAYOUT_BOTTOMSHEETVIDEOTRANSCRIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_stories_comments, LAYOUT_BOTTOMSHEETSTORIESCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_stories_comments_item, LAYOUT_BOTTOMSHEETSTORIESCOMMENTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_activity, LAYOUT_CALLACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_members_layout_template, LAYOUT_CHATMEMBERSLAYOUTTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_options_bottom_sheet, LAYOUT_CHATOPTIONSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_receiver, LAYOUT_CHATRECEIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_receiver_new, LAYOUT_CHATRECEIVERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_sent, LAYOUT_CHATSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_sent_new, LAYOUT_CHATSENTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_detail_item, LAYOUT_COMMENTDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_edit_text_with_validation, LAYOUT_COMPONENTEDITTEXTWITHVALIDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_progress_button, LAYOUT_COMPONENTPROGRESSBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_group_item, LAYOUT_CONTACTGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contacts_item, LAYOUT_CONTACTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_layout_for_story_reaction, LAYOUT_CONTENTLAYOUTFORSTORYREACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_post_privacy_bottom_sheet, LAYOUT_CREATEPOSTPRIVACYBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reel_audience, LAYOUT_DIALOGREELAUDIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialoge_item_call, LAYOUT_DIALOGEITEMCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dob_privacy_bottom_sheet, LAYOUT_DOBPRIVACYBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_reel_details, LAYOUT_FRAGMENTADDREELDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_language, LAYOUT_FRAGMENTAPPLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_archive, LAYOUT_FRAGMENTARCHIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_block_option, LAYOUT_FRAGMENTBLOCKOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_block_user, LAYOUT_FRAGMENTBLOCKUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_reels_more_menu, LAYOUT_FRAGMENTBOTTOMSHEETREELSMOREMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_active_status, LAYOUT_FRAGMENTCHATACTIVESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_blocked_contacts, LAYOUT_FRAGMENTCHATBLOCKEDCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_detail, LAYOUT_FRAGMENTCHATDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_listing, LAYOUT_FRAGMENTCHATLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_member, LAYOUT_FRAGMENTCHATMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_member_new, LAYOUT_FRAGMENTCHATMEMBERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_new, LAYOUT_FRAGMENTCHATNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_privacy, LAYOUT_FRAGMENTCHATPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_settings, LAYOUT_FRAGMENTCHATSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_conversation_detail, LAYOUT_FRAGMENTCONVERSATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_converation, LAYOUT_FRAGMENTCREATECONVERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_group, LAYOUT_FRAGMENTCREATEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_kids_account, LAYOUT_FRAGMENTCREATEKIDSACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_life_event, LAYOUT_FRAGMENTCREATELIFEEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_reel, LAYOUT_FRAGMENTCREATEREEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_custom_gender, LAYOUT_FRAGMENTCUSTOMGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faq, LAYOUT_FRAGMENTFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter_nearby_people, LAYOUT_FRAGMENTFILTERNEARBYPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forward_message, LAYOUT_FRAGMENTFORWARDMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friends_request, LAYOUT_FRAGMENTFRIENDSREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_about, LAYOUT_FRAGMENTGROUPABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_by_category, LAYOUT_FRAGMENTGROUPBYCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_detail, LAYOUT_FRAGMENTGROUPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_feed, LAYOUT_FRAGMENTGROUPFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_members, LAYOUT_FRAGMENTGROUPMEMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_parent, LAYOUT_FRAGMENTGROUPPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_groups_list, LAYOUT_FRAGMENTGROUPSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hidden_news_feed, LAYOUT_FRAGMENTHIDDENNEWSFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_images, LAYOUT_FRAGMENTIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_images_new, LAYOUT_FRAGMENTIMAGESNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite_friends, LAYOUT_FRAGMENTINVITEFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kids_list, LAYOUT_FRAGMENTKIDSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_life_event_categories, LAYOUT_FRAGMENTLIFEEVENTCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_life_event_sub_categories, LAYOUT_FRAGMENTLIFEEVENTSUBCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_like_dislike, LAYOUT_FRAGMENTLIKEDISLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_make_some_one_admin, LAYOUT_FRAGMENTMAKESOMEONEADMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_delivery, LAYOUT_FRAGMENTMESSAGEDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_reaction_bottom_sheet, LAYOUT_FRAGMENTMESSAGEREACTIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_requests, LAYOUT_FRAGMENTMESSAGEREQUESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_movies, LAYOUT_FRAGMENTMOVIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_feed, LAYOUT_FRAGMENTNEWSFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_options, LAYOUT_FRAGMENTNOTIFICATIONOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_settings, LAYOUT_FRAGMENTNOTIFICATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_settings_sub_types, LAYOUT_FRAGMENTNOTIFICATIONSETTINGSSUBTYPES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_page_about, LAYOUT_FRAGMENTPAGEABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_page_feed, LAYOUT_FRAGMENTPAGEFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_page_listing, LAYOUT_FRAGMENTPAGELISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_page_parent_frament, LAYOUT_FRAGMENTPAGEPARENTFRAMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_page_reviews, LAYOUT_FRAGMENTPAGEREVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_people_near_by, LAYOUT_FRAGMENTPEOPLENEARBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_post_dislike, LAYOUT_FRAGMENTPOSTDISLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_post_share, LAYOUT_FRAGMENTPOSTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy, LAYOUT_FRAGMENTPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_contacts, LAYOUT_FRAGMENTPROFILECONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_parent, LAYOUT_FRAGMENTPROFILEPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_photos, LAYOUT_FRAGMENTPROFILEPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_videos, LAYOUT_FRAGMENTPROFILEVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reactions, LAYOUT_FRAGMENTREACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reels, LAYOUT_FRAGMENTREELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_chat_bottom_sheet, LAYOUT_FRAGMENTREPORTCHATBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_saved_post_feed, LAYOUT_FRAGMENTSAVEDPOSTFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_saved_reels, LAYOUT_FRAGMENTSAVEDREELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_security_and_login, LAYOUT_FRAGMENTSECURITYANDLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_birthday, LAYOUT_FRAGMENTSIGNUPBIRTHDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_confirm_email_otp, LAYOUT_FRAGMENTSIGNUPCONFIRMEMAILOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_create_password, LAYOUT_FRAGMENTSIGNUPCREATEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_create_pin, LAYOUT_FRAGMENTSIGNUPCREATEPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_email_address, LAYOUT_FRAGMENTSIGNUPEMAILADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_gender, LAYOUT_FRAGMENTSIGNUPGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_mobile_number, LAYOUT_FRAGMENTSIGNUPMOBILENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_name, LAYOUT_FRAGMENTSIGNUPNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_save_login_info, LAYOUT_FRAGMENTSIGNUPSAVELOGININFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_terms_and_conditions, LAYOUT_FRAGMENTSIGNUPTERMSANDCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_welcoming, LAYOUT_FRAGMENTSIGNUPWELCOMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_specific_reaction, LAYOUT_FRAGMENTSPECIFICREACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stories, LAYOUT_FRAGMENTSTORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_story_display, LAYOUT_FRAGMENTSTORYDISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_un_block_user, LAYOUT_FRAGMENTUNBLOCKUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_clip_by_section, LAYOUT_FRAGMENTVIDEOCLIPBYSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_videos_by_section, LAYOUT_FRAGMENTVIDEOSBYSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voice_commands, LAYOUT_FRAGMENTVOICECOMMANDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_watch_videos, LAYOUT_FRAGMENTWATCHVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weather, LAYOUT_FRAGMENTWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gallery_pager_item, LAYOUT_GALLERYPAGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gallery_preview_item_main, LAYOUT_GALLERYPREVIEWITEMMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gender_drop_down, LAYOUT_GENDERDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_group_create_post, LAYOUT_INCLUDEGROUPCREATEPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invite_contacts_item, LAYOUT_INVITECONTACTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_story, LAYOUT_ITEMADDSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner_ad, LAYOUT_ITEMBANNERAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_calling, LAYOUT_ITEMCALLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_audio_received, LAYOUT_ITEMCHATAUDIORECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_audio_sent, LAYOUT_ITEMCHATAUDIOSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_blocked_contacts, LAYOUT_ITEMCHATBLOCKEDCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_gallery_received, LAYOUT_ITEMCHATGALLERYRECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_gallery_sent, LAYOUT_ITEMCHATGALLERYSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_image_received, LAYOUT_ITEMCHATIMAGERECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_image_sent, LAYOUT_ITEMCHATIMAGESENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_listing, LAYOUT_ITEMCHATLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_pdf_recieved, LAYOUT_ITEMCHATPDFRECIEVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_pdf_sent, LAYOUT_ITEMCHATPDFSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_received, LAYOUT_ITEMCHATRECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_sent, LAYOUT_ITEMCHATSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_video_received, LAYOUT_ITEMCHATVIDEORECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_video_sent, LAYOUT_ITEMCHATVIDEOSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_reply, LAYOUT_ITEMCOMMENTREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comments_load_more, LAYOUT_ITEMCOMMENTSLOADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_competition, LAYOUT_ITEMCOMPETITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_countries, LAYOUT_ITEMCOUNTRIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_create_post_privacy, LAYOUT_ITEMCREATEPOSTPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_family, LAYOUT_ITEMFAMILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_for_create_reel, LAYOUT_ITEMFORCREATEREEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_for_images, LAYOUT_ITEMFORIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_for_language, LAYOUT_ITEMFORLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_for_news, LAYOUT_ITEMFORNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_for_news_ads, LAYOUT_ITEMFORNEWSADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_for_profile_feed, LAYOUT_ITEMFORPROFILEFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_for_reels_newsfeed, LAYOUT_ITEMFORREELSNEWSFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_for_video_player_pager, LAYOUT_ITEMFORVIDEOPLAYERPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_for_watch_videos, LAYOUT_ITEMFORWATCHVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_for_watch_videos_full_screeen, LAYOUT_ITEMFORWATCHVIDEOSFULLSCREEEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_forward_layout, LAYOUT_ITEMFORWARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friend_birthday, LAYOUT_ITEMFRIENDBIRTHDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friend_request, LAYOUT_ITEMFRIENDREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friend_suggestion, LAYOUT_ITEMFRIENDSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friend_suggestion_main, LAYOUT_ITEMFRIENDSUGGESTIONMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gmail_contact, LAYOUT_ITEMGMAILCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_by_category, LAYOUT_ITEMGROUPBYCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_category, LAYOUT_ITEMGROUPCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_category_select, LAYOUT_ITEMGROUPCATEGORYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_detail_adapter, LAYOUT_ITEMGROUPDETAILADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_feed_header, LAYOUT_ITEMGROUPFEEDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_member, LAYOUT_ITEMGROUPMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_preview, LAYOUT_ITEMGROUPPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header, LAYOUT_ITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header_for_search, LAYOUT_ITEMHEADERFORSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_preview_view_pager, LAYOUT_ITEMIMAGEPREVIEWVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_images_by_section, LAYOUT_ITEMIMAGESBYSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_interest_for_nearby_people, LAYOUT_ITEMINTERESTFORNEARBYPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invite_friends_layout, LAYOUT_ITEMINVITEFRIENDSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_kid_accounts, LAYOUT_ITEMKIDACCOUNTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language_bottom_sheet, LAYOUT_ITEMLANGUAGEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_languages, LAYOUT_ITEMLANGUAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_leaderboard, LAYOUT_ITEMLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_leaderboard_header, LAYOUT_ITEMLEADERBOARDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_life_event, LAYOUT_ITEMLIFEEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_life_event_category, LAYOUT_ITEMLIFEEVENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_life_event_sub_category, LAYOUT_ITEMLIFEEVENTSUBCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_liked_page, LAYOUT_ITEMLIKEDPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_load_more_stories, LAYOUT_ITEMLOADMORESTORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_login_session, LAYOUT_ITEMLOGINSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_memory, LAYOUT_ITEMMEMORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_memory_for_attachments, LAYOUT_ITEMMEMORYFORATTACHMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_memory_for_audio, LAYOUT_ITEMMEMORYFORAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_memory_for_gallery_view, LAYOUT_ITEMMEMORYFORGALLERYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_memory_for_images, LAYOUT_ITEMMEMORYFORIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_memory_for_link_preview, LAYOUT_ITEMMEMORYFORLINKPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_memory_for_text_post, LAYOUT_ITEMMEMORYFORTEXTPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_memory_for_video, LAYOUT_ITEMMEMORYFORVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_movie_preview, LAYOUT_ITEMMOVIEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nearby_people, LAYOUT_ITEMNEARBYPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_feed_for_attachment, LAYOUT_ITEMNEWSFEEDFORATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_feed_for_audio, LAYOUT_ITEMNEWSFEEDFORAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_feed_for_gallery_view, LAYOUT_ITEMNEWSFEEDFORGALLERYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_feed_for_images, LAYOUT_ITEMNEWSFEEDFORIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_feed_for_link_preview, LAYOUT_ITEMNEWSFEEDFORLINKPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_feed_for_live_stream, LAYOUT_ITEMNEWSFEEDFORLIVESTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_feed_for_text_post, LAYOUT_ITEMNEWSFEEDFORTEXTPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_feed_for_video, LAYOUT_ITEMNEWSFEEDFORVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_feed_friend, LAYOUT_ITEMNEWSFEEDFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_feed_search, LAYOUT_ITEMNEWSFEEDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_newsfeed_ad, LAYOUT_ITEMNEWSFEEDAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_newsfeed_for_show_reels, LAYOUT_ITEMNEWSFEEDFORSHOWREELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_newsfeed_stories, LAYOUT_ITEMNEWSFEEDSTORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_settings_type, LAYOUT_ITEMNOTIFICATIONSETTINGSTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notifications, LAYOUT_ITEMNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_online_user, LAYOUT_ITEMONLINEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_page_feed, LAYOUT_ITEMPAGEFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_page_feed_header, LAYOUT_ITEMPAGEFEEDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_page_preview, LAYOUT_ITEMPAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_participant, LAYOUT_ITEMPARTICIPANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_people_selected, LAYOUT_ITEMPEOPLESELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_places, LAYOUT_ITEMPLACES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_point_scoring, LAYOUT_ITEMPOINTSCORING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_posh_notification, LAYOUT_ITEMPOSHNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_privacy_option, LAYOUT_ITEMPRIVACYOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_contact, LAYOUT_ITEMPROFILECONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_expandable_view, LAYOUT_ITEMPROFILEEXPANDABLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_photos, LAYOUT_ITEMPROFILEPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_videos, LAYOUT_ITEMPROFILEVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_react_list, LAYOUT_ITEMREACTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reaction_viewer, LAYOUT_ITEMREACTIONVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recent_chat, LAYOUT_ITEMRECENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reels, LAYOUT_ITEMREELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reels_ad, LAYOUT_ITEMREELSAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_remove_group_member, LAYOUT_ITEMREMOVEGROUPMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reply_pdf_received, LAYOUT_ITEMREPLYPDFRECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reply_received_audio, LAYOUT_ITEMREPLYRECEIVEDAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reply_received_vido, LAYOUT_ITEMREPLYRECEIVEDVIDO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reply_recieved, LAYOUT_ITEMREPLYRECIEVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reply_recieved_image, LAYOUT_ITEMREPLYRECIEVEDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reply_sent_audio, LAYOUT_ITEMREPLYSENTAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reply_sent_image, LAYOUT_ITEMREPLYSENTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reply_sent_layout, LAYOUT_ITEMREPLYSENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reply_sent_new_layout, LAYOUT_ITEMREPLYSENTNEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reply_sent_video, LAYOUT_ITEMREPLYSENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_reason, LAYOUT_ITEMREPORTREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_saved_reels, LAYOUT_ITEMSAVEDREELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_user, LAYOUT_ITEMSEARCHUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_friend, LAYOUT_ITEMSELECTFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_group_members, LAYOUT_ITEMSELECTGROUPMEMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sent_reply_pdf, LAYOUT_ITEMSENTREPLYPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stories_details_image, LAYOUT_ITEMSTORIESDETAILSIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stories_details_text, LAYOUT_ITEMSTORIESDETAILSTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stories_details_videos, LAYOUT_ITEMSTORIESDETAILSVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stories_feed, LAYOUT_ITEMSTORIESFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stories_feed_text, LAYOUT_ITEMSTORIESFEEDTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sub_header, LAYOUT_ITEMSUBHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sub_type_notification_settings, LAYOUT_ITEMSUBTYPENOTIFICATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_townhall, LAYOUT_ITEMTOWNHALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_unblock_user, LAYOUT_ITEMUNBLOCKUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_username_suggestion, LAYOUT_ITEMUSERNAMESUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_clips_by_section, LAYOUT_ITEMVIDEOCLIPSBYSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_clips_view_pager, LAYOUT_ITEMVIDEOCLIPSVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_videos_by_section, LAYOUT_ITEMVIDEOSBYSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_more_stories, LAYOUT_ITEMVIEWMORESTORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voice_commands, LAYOUT_ITEMVOICECOMMANDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_website, LAYOUT_ITEMWEBSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_for_custom_dialog_progress, LAYOUT_LAYOUTFORCUSTOMDIALOGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_permission_dialog, LAYOUT_LAYOUTPERMISSIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_selected_audio_file, LAYOUT_LAYOUTSELECTEDAUDIOFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_weather_item, LAYOUT_LAYOUTWEATHERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.link_preview, LAYOUT_LINKPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_header_layout, LAYOUT_MESSAGEHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_options_bottom_sheet, LAYOUT_MESSAGEOPTIONSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_time_label_layout, LAYOUT_MESSAGETIMELABELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_item, LAYOUT_MOREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_news_feed_header, LAYOUT_NEWNEWSFEEDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_feed_header, LAYOUT_NEWSFEEDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_feed_item, LAYOUT_NEWSFEEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_feed_item_new, LAYOUT_NEWSFEEDITEMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_header_layout, LAYOUT_PAGEHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_up_window_create_post, LAYOUT_POPUPWINDOWCREATEPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.posh_apps_bottom_sheet_layout, LAYOUT_POSHAPPSBOTTOMSHEETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_pager_item, LAYOUT_POSTPAGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_details, LAYOUT_PROFILEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_header, LAYOUT_PROFILEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reactions_viewer_bottom_sheet_layout, LAYOUT_REACTIONSVIEWERBOTTOMSHEETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reels_feed_back_bottom_sheet, LAYOUT_REELSFEEDBACKBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_contacts_share_post, LAYOUT_RVITEMCONTACTSSHAREPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_group_share_post, LAYOUT_RVITEMGROUPSHAREPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_pages_share_post, LAYOUT_RVITEMPAGESSHAREPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sample_layout, LAYOUT_SAMPLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skeleton_friend_request_row_layout, LAYOUT_SKELETONFRIENDREQUESTROWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.story_shimmer, LAYOUT_STORYSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.temp_layout, LAYOUT_TEMPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.translation_bar, LAYOUT_TRANSLATIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_reacted_template, LAYOUT_USERREACTEDTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.username_suggestion_view, LAYOUT_USERNAMESUGGESTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_clip_language_bottom_sheet, LAYOUT_VIDEOCLIPLANGUAGEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.weather_item, LAYOUT_WEATHERITEM);
  }

  /**
   * Builds the binding for internal ids 101 to 150. internalId is the value from
   * INTERNAL_LAYOUT_ID_LOOKUP, not a resource id, and tag is the root view's tag, already checked
   * non-null by b. Returns a binding when the tag matches and throws IllegalArgumentException when
   * it does not. Returns null only for an id outside this range.
   */
  public static ViewDataBinding createBindingsFor101To150(d bindingComponent,
      View view, int internalId, Object tag) {
    // These cases must be exactly the ids that b's first range block lists as case labels.
    switch(internalId) {
      case  LAYOUT_CREATEPOSTPRIVACYBOTTOMSHEET: {
        if ("layout/create_post_privacy_bottom_sheet_0".equals(tag)) {
          return new u6(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for create_post_privacy_bottom_sheet is invalid. Received: ", tag));
      }
      case  LAYOUT_DIALOGREELAUDIENCE: {
        if ("layout/dialog_reel_audience_0".equals(tag)) {
          return new w6(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for dialog_reel_audience is invalid. Received: ", tag));
      }
      case  LAYOUT_DIALOGEITEMCALL: {
        if ("layout/dialoge_item_call_0".equals(tag)) {
          return new y6(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for dialoge_item_call is invalid. Received: ", tag));
      }
      case  LAYOUT_DOBPRIVACYBOTTOMSHEET: {
        if ("layout/dob_privacy_bottom_sheet_0".equals(tag)) {
          return new a7(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for dob_privacy_bottom_sheet is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTADDREELDETAILS: {
        if ("layout/fragment_add_reel_details_0".equals(tag)) {
          return new c7(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_add_reel_details is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTAPPLANGUAGE: {
        if ("layout/fragment_app_language_0".equals(tag)) {
          return new e7(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_app_language is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTARCHIVE: {
        if ("layout/fragment_archive_0".equals(tag)) {
          return new g7(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_archive is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTBLOCKOPTION: {
        if ("layout/fragment_block_option_0".equals(tag)) {
          return new i7(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_block_option is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTBLOCKUSER: {
        if ("layout/fragment_block_user_0".equals(tag)) {
          return new k7(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_block_user is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTBOTTOMSHEETREELSMOREMENU: {
        if ("layout/fragment_bottom_sheet_reels_more_menu_0".equals(tag)) {
          return new m7(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_bottom_sheet_reels_more_menu is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
        if ("layout/fragment_change_password_0".equals(tag)) {
          return new o7(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_change_password is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTCHAT: {
        if ("layout/fragment_chat_0".equals(tag)) {
          return new s7(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_chat is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTCHATACTIVESTATUS: {
        if ("layout/fragment_chat_active_status_0".equals(tag)) {
          return new q7(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_chat_active_status is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTCHATBLOCKEDCONTACTS: {
        if ("layout/fragment_chat_blocked_contacts_0".equals(tag)) {
          return new u7(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_chat_blocked_contacts is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTCHATDETAIL: {
        if ("layout/fragment_chat_detail_0".equals(tag)) {
          return new w7(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_chat_detail is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTCHATLISTING: {
        if ("layout/fragment_chat_listing_0".equals(tag)) {
          return new y7(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_chat_listing is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTCHATMEMBER: {
        if ("layout/fragment_chat_member_0".equals(tag)) {
          return new z7(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_chat_member is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTCHATMEMBERNEW: {
        if ("layout/fragment_chat_member_new_0".equals(tag)) {
          return new b8(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_chat_member_new is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTCHATNEW: {
        if ("layout/fragment_chat_new_0".equals(tag)) {
          return new c8(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_chat_new is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTCHATPRIVACY: {
        if ("layout/fragment_chat_privacy_0".equals(tag)) {
          return new e8(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_chat_privacy is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTCHATSETTINGS: {
        if ("layout/fragment_chat_settings_0".equals(tag)) {
          return new g8(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_chat_settings is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTCONVERSATIONDETAIL: {
        if ("layout/fragment_conversation_detail_0".equals(tag)) {
          return new i8(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_conversation_detail is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTCREATECONVERATION: {
        if ("layout/fragment_create_converation_0".equals(tag)) {
          return new k8(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_create_converation is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTCREATEGROUP: {
        if ("layout/fragment_create_group_0".equals(tag)) {
          return new m8(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_create_group is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTCREATEKIDSACCOUNT: {
        if ("layout/fragment_create_kids_account_0".equals(tag)) {
          return new o8(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_create_kids_account is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTCREATELIFEEVENT: {
        if ("layout/fragment_create_life_event_0".equals(tag)) {
          return new q8(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_create_life_event is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTCREATEREEL: {
        if ("layout/fragment_create_reel_0".equals(tag)) {
          return new s8(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_create_reel is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTCUSTOMGENDER: {
        if ("layout/fragment_custom_gender_0".equals(tag)) {
          return new u8(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_custom_gender is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTFAQ: {
        if ("layout/fragment_faq_0".equals(tag)) {
          return new w8(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_faq is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTFILTERNEARBYPEOPLE: {
        if ("layout/fragment_filter_nearby_people_0".equals(tag)) {
          return new y8(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_filter_nearby_people is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTFORWARDMESSAGE: {
        if ("layout/fragment_forward_message_0".equals(tag)) {
          return new a9(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_forward_message is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTFRIENDSREQUEST: {
        if ("layout/fragment_friends_request_0".equals(tag)) {
          return new c9(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_friends_request is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTGROUPABOUT: {
        if ("layout/fragment_group_about_0".equals(tag)) {
          return new e9(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_group_about is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTGROUPBYCATEGORY: {
        if ("layout/fragment_group_by_category_0".equals(tag)) {
          return new g9(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_group_by_category is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTGROUPDETAIL: {
        if ("layout/fragment_group_detail_0".equals(tag)) {
          return new i9(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_group_detail is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTGROUPFEED: {
        if ("layout/fragment_group_feed_0".equals(tag)) {
          return new k9(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_group_feed is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTGROUPMEMBERS: {
        if ("layout/fragment_group_members_0".equals(tag)) {
          return new m9(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_group_members is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTGROUPPARENT: {
        if ("layout/fragment_group_parent_0".equals(tag)) {
          return new o9(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_group_parent is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTGROUPSLIST: {
        if ("layout/fragment_groups_list_0".equals(tag)) {
          return new q9(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_groups_list is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTHIDDENNEWSFEED: {
        if ("layout/fragment_hidden_news_feed_0".equals(tag)) {
          return new s9(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_hidden_news_feed is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTIMAGES: {
        if ("layout/fragment_images_0".equals(tag)) {
          return new t9(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_images is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTIMAGESNEW: {
        if ("layout/fragment_images_new_0".equals(tag)) {
          return new v9(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_images_new is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTINVITEFRIENDS: {
        if ("layout/fragment_invite_friends_0".equals(tag)) {
          return new x9(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_invite_friends is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTKIDSLIST: {
        if ("layout/fragment_kids_list_0".equals(tag)) {
          return new y9(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_kids_list is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTLIFEEVENTCATEGORIES: {
        if ("layout/fragment_life_event_categories_0".equals(tag)) {
          return new aa(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_life_event_categories is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTLIFEEVENTSUBCATEGORIES: {
        if ("layout/fragment_life_event_sub_categories_0".equals(tag)) {
          return new ca(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_life_event_sub_categories is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTLIKEDISLIKE: {
        if ("layout/fragment_like_dislike_0".equals(tag)) {
          return new ea(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_like_dislike is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTMAKESOMEONEADMIN: {
        if ("layout/fragment_make_some_one_admin_0".equals(tag)) {
          return new ga(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_make_some_one_admin is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTMESSAGEDELIVERY: {
        if ("layout/fragment_message_delivery_0".equals(tag)) {
          return new ia(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_message_delivery is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTMESSAGEREACTIONBOTTOMSHEET: {
        if ("layout/fragment_message_reaction_bottom_sheet_0".equals(tag)) {
          return new ka(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_message_reaction_bottom_sheet is invalid. Received: ", tag));
      }
    }
    // Null signals b to fall through to the next range helper. Ids from b's matching block never
    // get here.
    return null;
  }

  /**
   * Builds the binding for internal ids 151 to 200, with the same contract as
   * createBindingsFor101To150: a match returns, a wrong tag throws, and an out-of-range id returns
   * null.
   */
  public static ViewDataBinding createBindingsFor151To200(d bindingComponent,
      View view, int internalId, Object tag) {
    // These cases must be exactly the ids that b's second range block lists.
    switch(internalId) {
      case  LAYOUT_FRAGMENTMESSAGEREQUESTS: {
        if ("layout/fragment_message_requests_0".equals(tag)) {
          return new ma(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_message_requests is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTMORE: {
        if ("layout/fragment_more_0".equals(tag)) {
          return new oa(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_more is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTMOVIES: {
        if ("layout/fragment_movies_0".equals(tag)) {
          return new qa(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_movies is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTNEWS: {
        if ("layout/fragment_news_0".equals(tag)) {
          return new sa(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_news is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTNEWSFEED: {
        if ("layout/fragment_news_feed_0".equals(tag)) {
          return new ua(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_news_feed is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONOPTIONS: {
        if ("layout/fragment_notification_options_0".equals(tag)) {
          return new wa(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_notification_options is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONSETTINGS: {
        if ("layout/fragment_notification_settings_0".equals(tag)) {
          return new ya(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_notification_settings is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONSETTINGSSUBTYPES: {
        if ("layout/fragment_notification_settings_sub_types_0".equals(tag)) {
          return new ab(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_notification_settings_sub_types is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONS: {
        if ("layout/fragment_notifications_0".equals(tag)) {
          return new cb(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_notifications is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTPAGEABOUT: {
        if ("layout/fragment_page_about_0".equals(tag)) {
          return new eb(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_page_about is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTPAGEFEED: {
        if ("layout/fragment_page_feed_0".equals(tag)) {
          return new gb(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_page_feed is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTPAGELISTING: {
        if ("layout/fragment_page_listing_0".equals(tag)) {
          return new ib(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_page_listing is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTPAGEPARENTFRAMENT: {
        if ("layout/fragment_page_parent_frament_0".equals(tag)) {
          return new kb(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_page_parent_frament is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTPAGEREVIEWS: {
        if ("layout/fragment_page_reviews_0".equals(tag)) {
          return new mb(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_page_reviews is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTPEOPLENEARBY: {
        if ("layout/fragment_people_near_by_0".equals(tag)) {
          return new ob(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_people_near_by is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTPOSTDISLIKE: {
        if ("layout/fragment_post_dislike_0".equals(tag)) {
          return new qb(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_post_dislike is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTPOSTSHARE: {
        if ("layout/fragment_post_share_0".equals(tag)) {
          return new sb(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_post_share is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTPRIVACY: {
        if ("layout/fragment_privacy_0".equals(tag)) {
          return new ub(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_privacy is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new wb(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_profile is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTPROFILECONTACTS: {
        if ("layout/fragment_profile_contacts_0".equals(tag)) {
          return new yb(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_profile_contacts is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTPROFILEPARENT: {
        if ("layout/fragment_profile_parent_0".equals(tag)) {
          return new ac(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_profile_parent is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTPROFILEPHOTOS: {
        if ("layout/fragment_profile_photos_0".equals(tag)) {
          return new cc(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_profile_photos is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTPROFILEVIDEOS: {
        if ("layout/fragment_profile_videos_0".equals(tag)) {
          return new ec(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_profile_videos is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTREACTIONS: {
        if ("layout/fragment_reactions_0".equals(tag)) {
          return new gc(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_reactions is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTREELS: {
        if ("layout/fragment_reels_0".equals(tag)) {
          return new ic(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_reels is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTREPORTCHATBOTTOMSHEET: {
        if ("layout/fragment_report_chat_bottom_sheet_0".equals(tag)) {
          return new kc(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_report_chat_bottom_sheet is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTSAVEDPOSTFEED: {
        if ("layout/fragment_saved_post_feed_0".equals(tag)) {
          return new mc(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_saved_post_feed is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTSAVEDREELS: {
        if ("layout/fragment_saved_reels_0".equals(tag)) {
          return new oc(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_saved_reels is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTSECURITYANDLOGIN: {
        if ("layout/fragment_security_and_login_0".equals(tag)) {
          return new qc(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_security_and_login is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new sc(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_settings is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTSIGNUPBIRTHDAY: {
        if ("layout/fragment_sign_up_birthday_0".equals(tag)) {
          return new uc(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_sign_up_birthday is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTSIGNUPCONFIRMEMAILOTP: {
        if ("layout/fragment_sign_up_confirm_email_otp_0".equals(tag)) {
          return new wc(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_sign_up_confirm_email_otp is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTSIGNUPCREATEPASSWORD: {
        if ("layout/fragment_sign_up_create_password_0".equals(tag)) {
          return new yc(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_sign_up_create_password is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTSIGNUPCREATEPIN: {
        if ("layout/fragment_sign_up_create_pin_0".equals(tag)) {
          return new ad(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_sign_up_create_pin is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTSIGNUPEMAILADDRESS: {
        if ("layout/fragment_sign_up_email_address_0".equals(tag)) {
          return new cd(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_sign_up_email_address is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTSIGNUPGENDER: {
        if ("layout/fragment_sign_up_gender_0".equals(tag)) {
          return new ed(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_sign_up_gender is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTSIGNUPMOBILENUMBER: {
        if ("layout/fragment_sign_up_mobile_number_0".equals(tag)) {
          return new gd(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_sign_up_mobile_number is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTSIGNUPNAME: {
        if ("layout/fragment_sign_up_name_0".equals(tag)) {
          return new id(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_sign_up_name is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTSIGNUPSAVELOGININFO: {
        if ("layout/fragment_sign_up_save_login_info_0".equals(tag)) {
          return new kd(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_sign_up_save_login_info is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTSIGNUPTERMSANDCONDITIONS: {
        if ("layout/fragment_sign_up_terms_and_conditions_0".equals(tag)) {
          return new md(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_sign_up_terms_and_conditions is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTSIGNUPWELCOMING: {
        if ("layout/fragment_sign_up_welcoming_0".equals(tag)) {
          return new od(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_sign_up_welcoming is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTSPECIFICREACTION: {
        if ("layout/fragment_specific_reaction_0".equals(tag)) {
          return new pd(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_specific_reaction is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTSTORIES: {
        if ("layout/fragment_stories_0".equals(tag)) {
          return new rd(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_stories is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTSTORYDISPLAY: {
        if ("layout/fragment_story_display_0".equals(tag)) {
          return new td(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_story_display is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTUNBLOCKUSER: {
        if ("layout/fragment_un_block_user_0".equals(tag)) {
          return new vd(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_un_block_user is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTVIDEOCLIPBYSECTION: {
        if ("layout/fragment_video_clip_by_section_0".equals(tag)) {
          return new xd(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_video_clip_by_section is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTVIDEOSBYSECTION: {
        if ("layout/fragment_videos_by_section_0".equals(tag)) {
          return new zd(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_videos_by_section is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTVOICECOMMANDS: {
        if ("layout/fragment_voice_commands_0".equals(tag)) {
          return new ae(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_voice_commands is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTWATCHVIDEOS: {
        if ("layout/fragment_watch_videos_0".equals(tag)) {
          return new ce(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_watch_videos is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTWEATHER: {
        if ("layout/fragment_weather_0".equals(tag)) {
          return new ee(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for fragment_weather is invalid. Received: ", tag));
      }
    }
    // Only an id outside 151 to 200 reaches this; b then falls through to the next helper.
    return null;
  }

  /**
   * Builds the binding for internal ids 201 to 250, with the same contract as the other range
   * helpers.
   */
  public static ViewDataBinding createBindingsFor201To250(d bindingComponent,
      View view, int internalId, Object tag) {
    // These cases must be exactly the ids that b's third range block lists.
    switch(internalId) {
      case  LAYOUT_GALLERYPAGERITEM: {
        if ("layout/gallery_pager_item_0".equals(tag)) {
          return new ge(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for gallery_pager_item is invalid. Received: ", tag));
      }
      case  LAYOUT_GALLERYPREVIEWITEMMAIN: {
        if ("layout/gallery_preview_item_main_0".equals(tag)) {
          return new ie(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for gallery_preview_item_main is invalid. Received: ", tag));
      }
      case  LAYOUT_GENDERDROPDOWN: {
        if ("layout/gender_drop_down_0".equals(tag)) {
          return new ke(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for gender_drop_down is invalid. Received: ", tag));
      }
      case  LAYOUT_INCLUDEGROUPCREATEPOST: {
        if ("layout/include_group_create_post_0".equals(tag)) {
          return new me(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for include_group_create_post is invalid. Received: ", tag));
      }
      case  LAYOUT_INVITECONTACTSITEM: {
        if ("layout/invite_contacts_item_0".equals(tag)) {
          return new oe(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for invite_contacts_item is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMADDSTORY: {
        if ("layout/item_add_story_0".equals(tag)) {
          return new qe(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_add_story is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMBANNERAD: {
        if ("layout/item_banner_ad_0".equals(tag)) {
          return new se(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_banner_ad is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMCALLING: {
        if ("layout/item_calling_0".equals(tag)) {
          return new ue(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_calling is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMCHATAUDIORECEIVED: {
        if ("layout/item_chat_audio_received_0".equals(tag)) {
          return new we(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_chat_audio_received is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMCHATAUDIOSENT: {
        if ("layout/item_chat_audio_sent_0".equals(tag)) {
          return new ye(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_chat_audio_sent is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMCHATBLOCKEDCONTACTS: {
        if ("layout/item_chat_blocked_contacts_0".equals(tag)) {
          return new af(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_chat_blocked_contacts is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMCHATGALLERYRECEIVED: {
        if ("layout/item_chat_gallery_received_0".equals(tag)) {
          return new cf(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_chat_gallery_received is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMCHATGALLERYSENT: {
        if ("layout/item_chat_gallery_sent_0".equals(tag)) {
          return new ef(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_chat_gallery_sent is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMCHATIMAGERECEIVED: {
        if ("layout/item_chat_image_received_0".equals(tag)) {
          return new gf(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_chat_image_received is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMCHATIMAGESENT: {
        if ("layout/item_chat_image_sent_0".equals(tag)) {
          return new if_(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_chat_image_sent is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMCHATLISTING: {
        if ("layout/item_chat_listing_0".equals(tag)) {
          return new kf(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_chat_listing is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMCHATPDFRECIEVED: {
        if ("layout/item_chat_pdf_recieved_0".equals(tag)) {
          return new mf(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_chat_pdf_recieved is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMCHATPDFSENT: {
        if ("layout/item_chat_pdf_sent_0".equals(tag)) {
          return new of(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_chat_pdf_sent is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMCHATRECEIVED: {
        if ("layout/item_chat_received_0".equals(tag)) {
          return new qf(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_chat_received is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMCHATSENT: {
        if ("layout/item_chat_sent_0".equals(tag)) {
          return new sf(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_chat_sent is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMCHATVIDEORECEIVED: {
        if ("layout/item_chat_video_received_0".equals(tag)) {
          return new uf(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_chat_video_received is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMCHATVIDEOSENT: {
        if ("layout/item_chat_video_sent_0".equals(tag)) {
          return new vf(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_chat_video_sent is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMCOMMENTREPLY: {
        if ("layout/item_comment_reply_0".equals(tag)) {
          return new xf(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_comment_reply is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMCOMMENTSLOADMORE: {
        if ("layout/item_comments_load_more_0".equals(tag)) {
          return new zf(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_comments_load_more is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMCOMPETITION: {
        if ("layout/item_competition_0".equals(tag)) {
          return new bg(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_competition is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMCOUNTRIES: {
        if ("layout/item_countries_0".equals(tag)) {
          return new dg(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_countries is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMCREATEPOSTPRIVACY: {
        if ("layout/item_create_post_privacy_0".equals(tag)) {
          return new fg(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_create_post_privacy is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMFAMILY: {
        if ("layout/item_family_0".equals(tag)) {
          return new hg(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_family is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMFORCREATEREEL: {
        if ("layout/item_for_create_reel_0".equals(tag)) {
          return new jg(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_for_create_reel is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMFORIMAGES: {
        if ("layout/item_for_images_0".equals(tag)) {
          return new lg(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_for_images is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMFORLANGUAGE: {
        if ("layout/item_for_language_0".equals(tag)) {
          return new ng(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_for_language is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMFORNEWS: {
        if ("layout/item_for_news_0".equals(tag)) {
          return new rg(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_for_news is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMFORNEWSADS: {
        if ("layout/item_for_news_ads_0".equals(tag)) {
          return new pg(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_for_news_ads is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMFORPROFILEFEED: {
        if ("layout/item_for_profile_feed_0".equals(tag)) {
          return new tg(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_for_profile_feed is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMFORREELSNEWSFEED: {
        if ("layout/item_for_reels_newsfeed_0".equals(tag)) {
          return new vg(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_for_reels_newsfeed is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMFORVIDEOPLAYERPAGER: {
        if ("layout/item_for_video_player_pager_0".equals(tag)) {
          return new xg(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_for_video_player_pager is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMFORWATCHVIDEOS: {
        if ("layout/item_for_watch_videos_0".equals(tag)) {
          return new zg(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_for_watch_videos is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMFORWATCHVIDEOSFULLSCREEEN: {
        if ("layout/item_for_watch_videos_full_screeen_0".equals(tag)) {
          return new bh(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_for_watch_videos_full_screeen is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMFORWARDLAYOUT: {
        if ("layout/item_forward_layout_0".equals(tag)) {
          return new dh(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_forward_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMFRIENDBIRTHDAY: {
        if ("layout/item_friend_birthday_0".equals(tag)) {
          return new fh(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_friend_birthday is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMFRIENDREQUEST: {
        if ("layout/item_friend_request_0".equals(tag)) {
          return new hh(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_friend_request is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMFRIENDSUGGESTION: {
        if ("layout/item_friend_suggestion_0".equals(tag)) {
          return new jh(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_friend_suggestion is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMFRIENDSUGGESTIONMAIN: {
        if ("layout/item_friend_suggestion_main_0".equals(tag)) {
          return new lh(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_friend_suggestion_main is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMGMAILCONTACT: {
        if ("layout/item_gmail_contact_0".equals(tag)) {
          return new nh(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_gmail_contact is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMGROUPBYCATEGORY: {
        if ("layout/item_group_by_category_0".equals(tag)) {
          return new ph(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_group_by_category is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMGROUPCATEGORY: {
        if ("layout/item_group_category_0".equals(tag)) {
          return new rh(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_group_category is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMGROUPCATEGORYSELECT: {
        if ("layout/item_group_category_select_0".equals(tag)) {
          return new th(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_group_category_select is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMGROUPDETAILADAPTER: {
        if ("layout/item_group_detail_adapter_0".equals(tag)) {
          return new vh(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_group_detail_adapter is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMGROUPFEEDHEADER: {
        if ("layout/item_group_feed_header_0".equals(tag)) {
          return new wh(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_group_feed_header is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMGROUPMEMBER: {
        if ("layout/item_group_member_0".equals(tag)) {
          return new yh(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_group_member is invalid. Received: ", tag));
      }
    }
    // Only an id outside 201 to 250 reaches this; b then falls through to the next helper.
    return null;
  }

  /**
   * Builds the binding for internal ids 251 to 300, with the same contract as the other range
   * helpers.
   */
  public static ViewDataBinding createBindingsFor251To300(d bindingComponent,
      View view, int internalId, Object tag) {
    // These cases must be exactly the ids that b's fourth range block lists.
    switch(internalId) {
      case  LAYOUT_ITEMGROUPPREVIEW: {
        if ("layout/item_group_preview_0".equals(tag)) {
          return new ai(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_group_preview is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMHEADER: {
        if ("layout/item_header_0".equals(tag)) {
          return new ci(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_header is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMHEADERFORSEARCH: {
        if ("layout/item_header_for_search_0".equals(tag)) {
          return new ei(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_header_for_search is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMIMAGEPREVIEWVIEWPAGER: {
        if ("layout/item_image_preview_view_pager_0".equals(tag)) {
          return new gi(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_image_preview_view_pager is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMIMAGESBYSECTION: {
        if ("layout/item_images_by_section_0".equals(tag)) {
          return new ii(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_images_by_section is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMINTERESTFORNEARBYPEOPLE: {
        if ("layout/item_interest_for_nearby_people_0".equals(tag)) {
          return new ki(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_interest_for_nearby_people is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMINVITEFRIENDSLAYOUT: {
        if ("layout/item_invite_friends_layout_0".equals(tag)) {
          return new mi(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_invite_friends_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMKIDACCOUNTS: {
        if ("layout/item_kid_accounts_0".equals(tag)) {
          return new ni(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_kid_accounts is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMLANGUAGEBOTTOMSHEET: {
        if ("layout/item_language_bottom_sheet_0".equals(tag)) {
          return new pi(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_language_bottom_sheet is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMLANGUAGES: {
        if ("layout/item_languages_0".equals(tag)) {
          return new ri(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_languages is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMLEADERBOARD: {
        if ("layout/item_leaderboard_0".equals(tag)) {
          return new ti(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_leaderboard is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMLEADERBOARDHEADER: {
        if ("layout/item_leaderboard_header_0".equals(tag)) {
          return new vi(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_leaderboard_header is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMLIFEEVENT: {
        if ("layout/item_life_event_0".equals(tag)) {
          return new xi(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_life_event is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMLIFEEVENTCATEGORY: {
        if ("layout/item_life_event_category_0".equals(tag)) {
          return new zi(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_life_event_category is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMLIFEEVENTSUBCATEGORY: {
        if ("layout/item_life_event_sub_category_0".equals(tag)) {
          return new bj(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_life_event_sub_category is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMLIKEDPAGE: {
        if ("layout/item_liked_page_0".equals(tag)) {
          return new dj(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_liked_page is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMLOADMORESTORIES: {
        if ("layout/item_load_more_stories_0".equals(tag)) {
          return new fj(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_load_more_stories is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMLOGINSESSION: {
        if ("layout/item_login_session_0".equals(tag)) {
          return new hj(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_login_session is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMMEMORY: {
        if ("layout/item_memory_0".equals(tag)) {
          return new jj(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_memory is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMMEMORYFORATTACHMENTS: {
        if ("layout/item_memory_for_attachments_0".equals(tag)) {
          return new lj(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_memory_for_attachments is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMMEMORYFORAUDIO: {
        if ("layout/item_memory_for_audio_0".equals(tag)) {
          return new nj(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_memory_for_audio is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMMEMORYFORGALLERYVIEW: {
        if ("layout/item_memory_for_gallery_view_0".equals(tag)) {
          return new pj(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_memory_for_gallery_view is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMMEMORYFORIMAGES: {
        if ("layout/item_memory_for_images_0".equals(tag)) {
          return new qj(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_memory_for_images is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMMEMORYFORLINKPREVIEW: {
        if ("layout/item_memory_for_link_preview_0".equals(tag)) {
          return new sj(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_memory_for_link_preview is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMMEMORYFORTEXTPOST: {
        if ("layout/item_memory_for_text_post_0".equals(tag)) {
          return new uj(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_memory_for_text_post is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMMEMORYFORVIDEO: {
        if ("layout/item_memory_for_video_0".equals(tag)) {
          return new wj(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_memory_for_video is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMMOVIEPREVIEW: {
        if ("layout/item_movie_preview_0".equals(tag)) {
          return new yj(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_movie_preview is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMNEARBYPEOPLE: {
        if ("layout/item_nearby_people_0".equals(tag)) {
          return new ak(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_nearby_people is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMNEWSFEEDFORATTACHMENT: {
        if ("layout/item_news_feed_for_attachment_0".equals(tag)) {
          return new ck(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_news_feed_for_attachment is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMNEWSFEEDFORAUDIO: {
        if ("layout/item_news_feed_for_audio_0".equals(tag)) {
          return new ek(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_news_feed_for_audio is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMNEWSFEEDFORGALLERYVIEW: {
        if ("layout/item_news_feed_for_gallery_view_0".equals(tag)) {
          return new gk(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_news_feed_for_gallery_view is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMNEWSFEEDFORIMAGES: {
        if ("layout/item_news_feed_for_images_0".equals(tag)) {
          return new ik(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_news_feed_for_images is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMNEWSFEEDFORLINKPREVIEW: {
        if ("layout/item_news_feed_for_link_preview_0".equals(tag)) {
          return new kk(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_news_feed_for_link_preview is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMNEWSFEEDFORLIVESTREAM: {
        if ("layout/item_news_feed_for_live_stream_0".equals(tag)) {
          return new mk(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_news_feed_for_live_stream is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMNEWSFEEDFORTEXTPOST: {
        if ("layout/item_news_feed_for_text_post_0".equals(tag)) {
          return new ok(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_news_feed_for_text_post is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMNEWSFEEDFORVIDEO: {
        if ("layout/item_news_feed_for_video_0".equals(tag)) {
          return new qk(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_news_feed_for_video is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMNEWSFEEDFRIEND: {
        if ("layout/item_news_feed_friend_0".equals(tag)) {
          return new sk(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_news_feed_friend is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMNEWSFEEDSEARCH: {
        if ("layout/item_news_feed_search_0".equals(tag)) {
          return new uk(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_news_feed_search is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMNEWSFEEDAD: {
        if ("layout/item_newsfeed_ad_0".equals(tag)) {
          return new wk(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_newsfeed_ad is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMNEWSFEEDFORSHOWREELS: {
        if ("layout/item_newsfeed_for_show_reels_0".equals(tag)) {
          return new yk(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_newsfeed_for_show_reels is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMNEWSFEEDSTORIES: {
        if ("layout/item_newsfeed_stories_0".equals(tag)) {
          return new al(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_newsfeed_stories is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMNOTIFICATION: {
        if ("layout/item_notification_0".equals(tag)) {
          return new cl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_notification is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMNOTIFICATIONSETTINGSTYPE: {
        if ("layout/item_notification_settings_type_0".equals(tag)) {
          return new el(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_notification_settings_type is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMNOTIFICATIONS: {
        if ("layout/item_notifications_0".equals(tag)) {
          return new fl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_notifications is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMONLINEUSER: {
        if ("layout/item_online_user_0".equals(tag)) {
          return new hl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_online_user is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMPAGEFEED: {
        if ("layout/item_page_feed_0".equals(tag)) {
          return new jl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_page_feed is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMPAGEFEEDHEADER: {
        if ("layout/item_page_feed_header_0".equals(tag)) {
          return new ll(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_page_feed_header is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMPAGEPREVIEW: {
        if ("layout/item_page_preview_0".equals(tag)) {
          return new nl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_page_preview is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMPARTICIPANT: {
        if ("layout/item_participant_0".equals(tag)) {
          return new ol(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_participant is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMPEOPLESELECTED: {
        if ("layout/item_people_selected_0".equals(tag)) {
          return new ql(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_people_selected is invalid. Received: ", tag));
      }
    }
    // Only an id outside 251 to 300 reaches this; b then falls through to the next helper.
    return null;
  }

  /**
   * Builds the binding for internal ids 301 to 350, with the same contract as the other range
   * helpers.
   */
  public static ViewDataBinding createBindingsFor301To350(d bindingComponent,
      View view, int internalId, Object tag) {
    // These cases must be exactly the ids that b's fifth range block lists.
    switch(internalId) {
      case  LAYOUT_ITEMPLACES: {
        if ("layout/item_places_0".equals(tag)) {
          return new sl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_places is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMPOINTSCORING: {
        if ("layout/item_point_scoring_0".equals(tag)) {
          return new ul(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_point_scoring is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMPOSHNOTIFICATION: {
        if ("layout/item_posh_notification_0".equals(tag)) {
          return new wl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_posh_notification is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMPRIVACYOPTION: {
        if ("layout/item_privacy_option_0".equals(tag)) {
          return new yl(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_privacy_option is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMPROFILECONTACT: {
        if ("layout/item_profile_contact_0".equals(tag)) {
          return new am(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_profile_contact is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMPROFILEEXPANDABLEVIEW: {
        if ("layout/item_profile_expandable_view_0".equals(tag)) {
          return new cm(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_profile_expandable_view is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMPROFILEPHOTOS: {
        if ("layout/item_profile_photos_0".equals(tag)) {
          return new em(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_profile_photos is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMPROFILEVIDEOS: {
        if ("layout/item_profile_videos_0".equals(tag)) {
          return new gm(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_profile_videos is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMREACTLIST: {
        if ("layout/item_react_list_0".equals(tag)) {
          return new im(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_react_list is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMREACTIONVIEWER: {
        if ("layout/item_reaction_viewer_0".equals(tag)) {
          return new jm(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_reaction_viewer is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMRECENTCHAT: {
        if ("layout/item_recent_chat_0".equals(tag)) {
          return new km(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_recent_chat is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMREELS: {
        if ("layout/item_reels_0".equals(tag)) {
          return new nm(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_reels is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMREELSAD: {
        if ("layout/item_reels_ad_0".equals(tag)) {
          return new mm(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_reels_ad is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMREMOVEGROUPMEMBER: {
        if ("layout/item_remove_group_member_0".equals(tag)) {
          return new pm(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_remove_group_member is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMREPLYPDFRECEIVED: {
        if ("layout/item_reply_pdf_received_0".equals(tag)) {
          return new rm(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_reply_pdf_received is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMREPLYRECEIVEDAUDIO: {
        if ("layout/item_reply_received_audio_0".equals(tag)) {
          return new tm(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_reply_received_audio is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMREPLYRECEIVEDVIDO: {
        if ("layout/item_reply_received_vido_0".equals(tag)) {
          return new vm(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_reply_received_vido is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMREPLYRECIEVED: {
        if ("layout/item_reply_recieved_0".equals(tag)) {
          return new wm(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_reply_recieved is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMREPLYRECIEVEDIMAGE: {
        if ("layout/item_reply_recieved_image_0".equals(tag)) {
          return new xm(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_reply_recieved_image is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMREPLYSENTAUDIO: {
        if ("layout/item_reply_sent_audio_0".equals(tag)) {
          return new zm(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_reply_sent_audio is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMREPLYSENTIMAGE: {
        if ("layout/item_reply_sent_image_0".equals(tag)) {
          return new an(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_reply_sent_image is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMREPLYSENTLAYOUT: {
        if ("layout/item_reply_sent_layout_0".equals(tag)) {
          return new cn(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_reply_sent_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMREPLYSENTNEWLAYOUT: {
        if ("layout/item_reply_sent_new_layout_0".equals(tag)) {
          return new en(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_reply_sent_new_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMREPLYSENTVIDEO: {
        if ("layout/item_reply_sent_video_0".equals(tag)) {
          return new fn(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_reply_sent_video is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMREPORTREASON: {
        if ("layout/item_report_reason_0".equals(tag)) {
          return new hn(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_report_reason is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSAVEDREELS: {
        if ("layout/item_saved_reels_0".equals(tag)) {
          return new jn(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_saved_reels is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSEARCHUSER: {
        if ("layout/item_search_user_0".equals(tag)) {
          return new ln(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_search_user is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSELECTFRIEND: {
        if ("layout/item_select_friend_0".equals(tag)) {
          return new nn(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_select_friend is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSELECTGROUPMEMBERS: {
        if ("layout/item_select_group_members_0".equals(tag)) {
          return new pn(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_select_group_members is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSENTREPLYPDF: {
        if ("layout/item_sent_reply_pdf_0".equals(tag)) {
          return new qn(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_sent_reply_pdf is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSTORIESDETAILSIMAGE: {
        if ("layout/item_stories_details_image_0".equals(tag)) {
          return new sn(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_stories_details_image is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSTORIESDETAILSTEXT: {
        if ("layout/item_stories_details_text_0".equals(tag)) {
          return new un(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_stories_details_text is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSTORIESDETAILSVIDEOS: {
        if ("layout/item_stories_details_videos_0".equals(tag)) {
          return new wn(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_stories_details_videos is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSTORIESFEED: {
        if ("layout/item_stories_feed_0".equals(tag)) {
          return new yn(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_stories_feed is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSTORIESFEEDTEXT: {
        if ("layout/item_stories_feed_text_0".equals(tag)) {
          return new ao(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_stories_feed_text is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSUBHEADER: {
        if ("layout/item_sub_header_0".equals(tag)) {
          return new co(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_sub_header is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSUBTYPENOTIFICATIONSETTINGS: {
        if ("layout/item_sub_type_notification_settings_0".equals(tag)) {
          return new eo(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_sub_type_notification_settings is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMTOWNHALL: {
        if ("layout/item_townhall_0".equals(tag)) {
          return new go(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_townhall is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMUNBLOCKUSER: {
        if ("layout/item_unblock_user_0".equals(tag)) {
          return new io_2(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_unblock_user is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMUSERNAMESUGGESTION: {
        if ("layout/item_username_suggestion_0".equals(tag)) {
          return new ko(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_username_suggestion is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMVIDEOCLIPSBYSECTION: {
        if ("layout/item_video_clips_by_section_0".equals(tag)) {
          return new mo(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_video_clips_by_section is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMVIDEOCLIPSVIEWPAGER: {
        if ("layout/item_video_clips_view_pager_0".equals(tag)) {
          return new oo(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_video_clips_view_pager is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMVIDEOSBYSECTION: {
        if ("layout/item_videos_by_section_0".equals(tag)) {
          return new qo(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_videos_by_section is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMVIEWMORESTORIES: {
        if ("layout/item_view_more_stories_0".equals(tag)) {
          return new ro(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_view_more_stories is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMVOICECOMMANDS: {
        if ("layout/item_voice_commands_0".equals(tag)) {
          return new so(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_voice_commands is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMWEBSITE: {
        if ("layout/item_website_0".equals(tag)) {
          return new uo(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for item_website is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTFORCUSTOMDIALOGPROGRESS: {
        if ("layout/layout_for_custom_dialog_progress_0".equals(tag)) {
          return new vo(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for layout_for_custom_dialog_progress is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTPERMISSIONDIALOG: {
        if ("layout/layout_permission_dialog_0".equals(tag)) {
          return new xo(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for layout_permission_dialog is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTSELECTEDAUDIOFILE: {
        if ("layout/layout_selected_audio_file_0".equals(tag)) {
          return new zo(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for layout_selected_audio_file is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTWEATHERITEM: {
        if ("layout/layout_weather_item_0".equals(tag)) {
          return new bp(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for layout_weather_item is invalid. Received: ", tag));
      }
    }
    // Only an id outside 301 to 350 reaches this; b then falls through to the last helper.
    return null;
  }

  /**
   * Builds the binding for internal ids 351 to 379, the last range, with the same contract as the
   * other range helpers.
   */
  public static ViewDataBinding createBindingsFor351To379(d bindingComponent,
      View view, int internalId, Object tag) {
    // These cases must be exactly the ids that b's last range block lists.
    switch(internalId) {
      case  LAYOUT_LINKPREVIEW: {
        if ("layout/link_preview_0".equals(tag)) {
          return new dp(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for link_preview is invalid. Received: ", tag));
      }
      case  LAYOUT_MESSAGEHEADERLAYOUT: {
        if ("layout/message_header_layout_0".equals(tag)) {
          return new fp(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for message_header_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_MESSAGEOPTIONSBOTTOMSHEET: {
        if ("layout/message_options_bottom_sheet_0".equals(tag)) {
          return new hp(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for message_options_bottom_sheet is invalid. Received: ", tag));
      }
      case  LAYOUT_MESSAGETIMELABELLAYOUT: {
        if ("layout/message_time_label_layout_0".equals(tag)) {
          return new jp(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for message_time_label_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_MOREITEM: {
        if ("layout/more_item_0".equals(tag)) {
          return new lp(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for more_item is invalid. Received: ", tag));
      }
      case  LAYOUT_NEWNEWSFEEDHEADER: {
        if ("layout/new_news_feed_header_0".equals(tag)) {
          return new np(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for new_news_feed_header is invalid. Received: ", tag));
      }
      case  LAYOUT_NEWSFEEDHEADER: {
        if ("layout/news_feed_header_0".equals(tag)) {
          return new pp(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for news_feed_header is invalid. Received: ", tag));
      }
      case  LAYOUT_NEWSFEEDITEM: {
        if ("layout/news_feed_item_0".equals(tag)) {
          return new rp(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for news_feed_item is invalid. Received: ", tag));
      }
      case  LAYOUT_NEWSFEEDITEMNEW: {
        if ("layout/news_feed_item_new_0".equals(tag)) {
          return new tp(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for news_feed_item_new is invalid. Received: ", tag));
      }
      case  LAYOUT_PAGEHEADERLAYOUT: {
        if ("layout/page_header_layout_0".equals(tag)) {
          return new up(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for page_header_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_POPUPWINDOWCREATEPOST: {
        if ("layout/pop_up_window_create_post_0".equals(tag)) {
          return new wp(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for pop_up_window_create_post is invalid. Received: ", tag));
      }
      case  LAYOUT_POSHAPPSBOTTOMSHEETLAYOUT: {
        if ("layout/posh_apps_bottom_sheet_layout_0".equals(tag)) {
          return new yp(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for posh_apps_bottom_sheet_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_POSTPAGERITEM: {
        if ("layout/post_pager_item_0".equals(tag)) {
          return new aq(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for post_pager_item is invalid. Received: ", tag));
      }
      case  LAYOUT_PROFILEDETAILS: {
        if ("layout/profile_details_0".equals(tag)) {
          return new bq(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for profile_details is invalid. Received: ", tag));
      }
      case  LAYOUT_PROFILEHEADER: {
        if ("layout/profile_header_0".equals(tag)) {
          return new cq(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for profile_header is invalid. Received: ", tag));
      }
      case  LAYOUT_REACTIONSVIEWERBOTTOMSHEETLAYOUT: {
        if ("layout/reactions_viewer_bottom_sheet_layout_0".equals(tag)) {
          return new eq(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for reactions_viewer_bottom_sheet_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_REELSFEEDBACKBOTTOMSHEET: {
        if ("layout/reels_feed_back_bottom_sheet_0".equals(tag)) {
          return new gq(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for reels_feed_back_bottom_sheet is invalid. Received: ", tag));
      }
      case  LAYOUT_RVITEMCONTACTSSHAREPOST: {
        if ("layout/rv_item_contacts_share_post_0".equals(tag)) {
          return new iq(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for rv_item_contacts_share_post is invalid. Received: ", tag));
      }
      case  LAYOUT_RVITEMGROUPSHAREPOST: {
        if ("layout/rv_item_group_share_post_0".equals(tag)) {
          return new kq(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for rv_item_group_share_post is invalid. Received: ", tag));
      }
      case  LAYOUT_RVITEMPAGESSHAREPOST: {
        if ("layout/rv_item_pages_share_post_0".equals(tag)) {
          return new mq(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for rv_item_pages_share_post is invalid. Received: ", tag));
      }
      case  LAYOUT_SAMPLELAYOUT: {
        if ("layout/sample_layout_0".equals(tag)) {
          return new nq(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for sample_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_SKELETONFRIENDREQUESTROWLAYOUT: {
        if ("layout/skeleton_friend_request_row_layout_0".equals(tag)) {
          return new pq(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for skeleton_friend_request_row_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_STORYSHIMMER: {
        if ("layout/story_shimmer_0".equals(tag)) {
          return new qq(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for story_shimmer is invalid. Received: ", tag));
      }
      case  LAYOUT_TEMPLAYOUT: {
        if ("layout/temp_layout_0".equals(tag)) {
          return new rq(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for temp_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_TRANSLATIONBAR: {
        if ("layout/translation_bar_0".equals(tag)) {
          return new sq(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for translation_bar is invalid. Received: ", tag));
      }
      case  LAYOUT_USERREACTEDTEMPLATE: {
        if ("layout/user_reacted_template_0".equals(tag)) {
          return new tq(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for user_reacted_template is invalid. Received: ", tag));
      }
      case  LAYOUT_USERNAMESUGGESTIONVIEW: {
        if ("layout/username_suggestion_view_0".equals(tag)) {
          return new vq(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for username_suggestion_view is invalid. Received: ", tag));
      }
      case  LAYOUT_VIDEOCLIPLANGUAGEBOTTOMSHEET: {
        if ("layout/video_clip_language_bottom_sheet_0".equals(tag)) {
          return new xq(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for video_clip_language_bottom_sheet is invalid. Received: ", tag));
      }
      case  LAYOUT_WEATHERITEM: {
        if ("layout/weather_item_0".equals(tag)) {
          return new zq(bindingComponent, view);
        }
        throw new IllegalArgumentException(j.b("The tag for weather_item is invalid. Received: ", tag));
      }
    }
    // Only an id outside 351 to 379 reaches this, and b then returns null.
    return null;
  }

  /**
   * Returns a one-element list holding the base adapters mapper from the data binding library. The
   * initial capacity of 1 matches the single add.
   */
  @Override
  public final List<c> a() {
    ArrayList<c> result = new ArrayList<c>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns the binding for view given a layout resource id. Returns null when the layout is not
   * registered here. Throws RuntimeException when a registered layout's view has no tag, and
   * IllegalArgumentException when the tag does not belong to that layout.
   */
  @Override
  public final ViewDataBinding b(d bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent. Internal ids start at 1, so 0 means the
    // layout is not one of the 379 registered here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unregistered layouts skip the tag read entirely and return null at the end. Only registered
    // layouts require the view to carry a tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout whose root view has no tag cannot be matched to a variant. It fails
      // here instead of returning null, which would make it look like an unregistered layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Ids 1 to 100 are matched inline below. Ids from 101 up are grouped in blocks of fifty (the
      // last block is 351 to 379) and handed to the range helpers.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDEDITFAMILY: {
          // Each case accepts only the tag string for its own layout, ending in "_0". A mismatched
          // tag throws IllegalArgumentException rather than returning null. A view inflated from
          // some other layout is therefore reported, not bound to the wrong class.
          if ("layout/activity_add_edit_family_0".equals(tag)) {
            return new b(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_add_edit_family is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYADDEDITRELATIONSHIP: {
          if ("layout/activity_add_edit_relationship_0".equals(tag)) {
            // The name is written out in full because d alone is the imported
            // com.microsoft.clarity.c1.d, the type of bindingComponent.
            return new com.microsoft.clarity.mj.d(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_add_edit_relationship is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYAUTHENTICATE: {
          if ("layout/activity_authenticate_0".equals(tag)) {
            return new f(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_authenticate is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYBROWSEGIF: {
          if ("layout/activity_browse_gif_0".equals(tag)) {
            return new h(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_browse_gif is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYCHAT: {
          if ("layout/activity_chat_0".equals(tag)) {
            // The name is written out in full because j alone is the imported
            // com.microsoft.clarity.f8.j, used to build the error messages.
            return new com.microsoft.clarity.mj.j(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_chat is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYCOMMENTDETAIL: {
          if ("layout/activity_comment_detail_0".equals(tag)) {
            return new l(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_comment_detail is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYCOMMENTIMAGEPREVIEW: {
          if ("layout/activity_comment_image_preview_0".equals(tag)) {
            return new n(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_comment_image_preview is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYCOMPETITION: {
          if ("layout/activity_competition_0".equals(tag)) {
            return new p(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_competition is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYCOMPETITIONDETAIL: {
          if ("layout/activity_competition_detail_0".equals(tag)) {
            return new r(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_competition_detail is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYCONTACTGROUPS: {
          if ("layout/activity_contact_groups_0".equals(tag)) {
            return new t(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_contact_groups is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYCONTACTS: {
          if ("layout/activity_contacts_0".equals(tag)) {
            return new v(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_contacts is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYCONTACTSGMAIL: {
          if ("layout/activity_contacts_gmail_0".equals(tag)) {
            return new x(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_contacts_gmail is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYCREATEGROUPCONVERSATION: {
          if ("layout/activity_create_group_conversation_0".equals(tag)) {
            return new z(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_create_group_conversation is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYCREATEPOST: {
          if ("layout/activity_create_post_0".equals(tag)) {
            return new b0(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_create_post is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYCREATEPOSTWITHBACKGROUND: {
          if ("layout/activity_create_post_with_background_0".equals(tag)) {
            return new d0(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_create_post_with_background is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYCREATESTORY: {
          if ("layout/activity_create_story_0".equals(tag)) {
            return new f0(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_create_story is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYCREATETEXTSTORY: {
          if ("layout/activity_create_text_story_0".equals(tag)) {
            return new h0(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_create_text_story is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYFEEDFULLSCREEN: {
          if ("layout/activity_feed_full_screen_0".equals(tag)) {
            return new j0(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_feed_full_screen is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if ("layout/activity_forgot_password_0".equals(tag)) {
            return new l0(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_forgot_password is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYFORWARDMESSAGE: {
          if ("layout/activity_forward_message_0".equals(tag)) {
            return new n0(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_forward_message is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYFRAGMENTCONTAINER: {
          if ("layout/activity_fragment_container_0".equals(tag)) {
            return new p0(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_fragment_container is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYFRIENDSUGGESTIONS: {
          if ("layout/activity_friend_suggestions_0".equals(tag)) {
            return new r0(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_friend_suggestions is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYFRIENDSBIRTHDAYS: {
          if ("layout/activity_friends_birthdays_0".equals(tag)) {
            return new t0(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_friends_birthdays is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYFRIENDSREQUEST: {
          if ("layout/activity_friends_request_0".equals(tag)) {
            return new v0(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_friends_request is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYGALLERYFULLSCREEN: {
          if ("layout/activity_gallery_full_screen_0".equals(tag)) {
            return new x0(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_gallery_full_screen is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYGOLIVE: {
          if ("layout/activity_go_live_0".equals(tag)) {
            return new z0(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_go_live is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYGROUPDETAIL: {
          if ("layout/activity_group_detail_0".equals(tag)) {
            return new b1(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_group_detail is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYHASHTAGDETAILS: {
          if ("layout/activity_hashtag_details_0".equals(tag)) {
            return new d1(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_hashtag_details is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYIMAGEPREVIEW: {
          if ("layout/activity_image_preview_0".equals(tag)) {
            return new f1(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_image_preview is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYINVITEFRIENDSTOGROUP: {
          if ("layout/activity_invite_friends_to_group_0".equals(tag)) {
            return new h1(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_invite_friends_to_group is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYLEADERBOARD: {
          if ("layout/activity_leaderboard_0".equals(tag)) {
            return new j1(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_leaderboard is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new l1(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_login is invalid. Received: ", tag));
        }
        // This layout has two resource variants, one under layout-large and one under layout, and
        // the tag records which one was inflated. Each variant gets its own binding class: o1 for
        // layout-large and n1 for layout. The two strings differ, so the order of the checks does
        // not change the result. Any other tag throws, including the tag of a different layout.
        case  LAYOUT_ACTIVITYLOGINOLD: {
          if ("layout-large/activity_login_old_0".equals(tag)) {
            return new o1(bindingComponent, view);
          }
          if ("layout/activity_login_old_0".equals(tag)) {
            return new n1(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_login_old is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYMAKESOMEONEADMIN: {
          if ("layout/activity_make_some_one_admin_0".equals(tag)) {
            return new q1(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_make_some_one_admin is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYMEDIA: {
          if ("layout/activity_media_0".equals(tag)) {
            return new s1(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_media is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYMEMORIES: {
          if ("layout/activity_memories_0".equals(tag)) {
            return new u1(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_memories is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYNEARBYFILTEROPTIONS: {
          if ("layout/activity_near_by_filter_options_0".equals(tag)) {
            return new w1(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_near_by_filter_options is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYNEWCHAT: {
          if ("layout/activity_new_chat_0".equals(tag)) {
            return new y1(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_new_chat is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYNEWSELECTLANGUAGE: {
          if ("layout/activity_new_select_language_0".equals(tag)) {
            return new a2(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_new_select_language is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYNEWSIGNUP: {
          if ("layout/activity_new_sign_up_0".equals(tag)) {
            return new c2(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_new_sign_up is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYNEWS: {
          if ("layout/activity_news_0".equals(tag)) {
            return new e2(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_news is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYNEWSFEEDSEARCH: {
          if ("layout/activity_news_feed_search_0".equals(tag)) {
            return new g2(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_news_feed_search is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYOPENSTATUSES: {
          if ("layout/activity_open_statuses_0".equals(tag)) {
            return new i2(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_open_statuses is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYPOINTSCORING: {
          if ("layout/activity_point_scoring_0".equals(tag)) {
            return new k2(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_point_scoring is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYPRIVACYSETTINGS: {
          if ("layout/activity_privacy_settings_0".equals(tag)) {
            return new m2(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_privacy_settings is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYPROFILEABOUTME: {
          if ("layout/activity_profile_about_me_0".equals(tag)) {
            return new o2(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_profile_about_me is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYRECORDPOSTAUDIO: {
          if ("layout/activity_record_post_audio_0".equals(tag)) {
            return new q2(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_record_post_audio is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYRECOVERPASSWORDBYPIN: {
          if ("layout/activity_recover_password_by_pin_0".equals(tag)) {
            return new s2(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_recover_password_by_pin is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYREELSDETAILS: {
          if ("layout/activity_reels_details_0".equals(tag)) {
            return new u2(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_reels_details is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYRESETPASSWORD: {
          if ("layout/activity_reset_password_0".equals(tag)) {
            return new w2(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_reset_password is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSAVEDREELS: {
          if ("layout/activity_saved_reels_0".equals(tag)) {
            return new y2(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_saved_reels is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSAVEDREELSVIEW: {
          if ("layout/activity_saved_reels_view_0".equals(tag)) {
            return new a3(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_saved_reels_view is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSEARCHFORUSER: {
          if ("layout/activity_search_for_user_0".equals(tag)) {
            return new c3(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_search_for_user is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSEARCHVIEWMORE: {
          if ("layout/activity_search_view_more_0".equals(tag)) {
            return new e3(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_search_view_more is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSELECTGROUPCONVOMEMBERS: {
          if ("layout/activity_select_group_convo_members_0".equals(tag)) {
            return new g3(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_select_group_convo_members is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSIGNUPIMAGEANDNAME: {
          if ("layout/activity_sign_up_image_and_name_0".equals(tag)) {
            return new i3(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_sign_up_image_and_name is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new k3(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_splash is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSTORIES: {
          if ("layout/activity_stories_0".equals(tag)) {
            return new m3(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_stories is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYTOWNHALLNEW: {
          if ("layout/activity_town_hall_new_0".equals(tag)) {
            return new o3(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_town_hall_new is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYTOWNHALL: {
          if ("layout/activity_townhall_0".equals(tag)) {
            return new q3(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_townhall is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYVERIFICATION: {
          if ("layout/activity_verification_0".equals(tag)) {
            return new s3(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_verification is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYVERIFICATIONCODE: {
          if ("layout/activity_verification_code_0".equals(tag)) {
            return new u3(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_verification_code is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYVIDEOCLIPSPREVIEW: {
          if ("layout/activity_video_clips_preview_0".equals(tag)) {
            return new w3(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_video_clips_preview is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYVIDEOPLAY: {
          if ("layout/activity_video_play_0".equals(tag)) {
            return new y3(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_video_play is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYWATCHVIDEOSSECTION: {
          if ("layout/activity_watch_videos_section_0".equals(tag)) {
            return new a4(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_watch_videos_section is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new c4(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for activity_webview is invalid. Received: ", tag));
        }
        case  LAYOUT_ADDEMAILDIALOG: {
          if ("layout/add_email_dialog_0".equals(tag)) {
            return new e4(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for add_email_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_ALERTLAYOUT: {
          if ("layout/alert_layout_0".equals(tag)) {
            return new g4(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for alert_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_BLOCKUSERLAYOUTTEMPLATE: {
          if ("layout/block_user_layout_template_0".equals(tag)) {
            return new i4(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for block_user_layout_template is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMSHEETCOMMENTOPTIONS: {
          if ("layout/bottom_sheet_comment_options_0".equals(tag)) {
            return new k4(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for bottom_sheet_comment_options is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMSHEETCOMMENTS: {
          if ("layout/bottom_sheet_comments_0".equals(tag)) {
            return new m4(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for bottom_sheet_comments is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMSHEETCREATESTORYDIALOG: {
          if ("layout/bottom_sheet_create_story_dialog_0".equals(tag)) {
            return new o4(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for bottom_sheet_create_story_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMSHEETGROUPCATEGORY: {
          if ("layout/bottom_sheet_group_category_0".equals(tag)) {
            return new q4(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for bottom_sheet_group_category is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMSHEETGROUPPRIVACY: {
          if ("layout/bottom_sheet_group_privacy_0".equals(tag)) {
            return new s4(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for bottom_sheet_group_privacy is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMSHEETNEARBYFILTERINTERESTS: {
          if ("layout/bottom_sheet_near_by_filter_interests_0".equals(tag)) {
            return new u4(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for bottom_sheet_near_by_filter_interests is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMSHEETOWNPOSTOPTIONS: {
          if ("layout/bottom_sheet_own_post_options_0".equals(tag)) {
            return new w4(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for bottom_sheet_own_post_options is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMSHEETPAGECATEGORY: {
          if ("layout/bottom_sheet_page_category_0".equals(tag)) {
            return new y4(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for bottom_sheet_page_category is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMSHEETPOSTOPTIONS: {
          if ("layout/bottom_sheet_post_options_0".equals(tag)) {
            return new a5(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for bottom_sheet_post_options is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMSHEETPROFILEOPTIONS: {
          if ("layout/bottom_sheet_profile_options_0".equals(tag)) {
            return new c5(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for bottom_sheet_profile_options is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMSHEETREACTLIST: {
          if ("layout/bottom_sheet_react_list_0".equals(tag)) {
            return new e5(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for bottom_sheet_react_list is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMSHEETREPORTPOST: {
          if ("layout/bottom_sheet_report_post_0".equals(tag)) {
            return new g5(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for bottom_sheet_report_post is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMSHEETREPORTPROFILE: {
          if ("layout/bottom_sheet_report_profile_0".equals(tag)) {
            return new i5(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for bottom_sheet_report_profile is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMSHEETSHAREPOST: {
          if ("layout/bottom_sheet_share_post_0".equals(tag)) {
            return new k5(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for bottom_sheet_share_post is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMSHEETUNHIDEPOST: {
          if ("layout/bottom_sheet_unhide_post_0".equals(tag)) {
            return new m5(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for bottom_sheet_unhide_post is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMSHEETVIDEOTRANSCRIPT: {
          if ("layout/bottom_sheet_video_transcript_0".equals(tag)) {
            return new o5(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for bottom_sheet_video_transcript is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMSHEETSTORIESCOMMENTS: {
          if ("layout/bottomsheet_stories_comments_0".equals(tag)) {
            return new q5(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for bottomsheet_stories_comments is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMSHEETSTORIESCOMMENTSITEM: {
          if ("layout/bottomsheet_stories_comments_item_0".equals(tag)) {
            return new s5(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for bottomsheet_stories_comments_item is invalid. Received: ", tag));
        }
        case  LAYOUT_CALLACTIVITY: {
          if ("layout/call_activity_0".equals(tag)) {
            return new u5(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for call_activity is invalid. Received: ", tag));
        }
        case  LAYOUT_CHATMEMBERSLAYOUTTEMPLATE: {
          if ("layout/chat_members_layout_template_0".equals(tag)) {
            return new w5(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for chat_members_layout_template is invalid. Received: ", tag));
        }
        case  LAYOUT_CHATOPTIONSBOTTOMSHEET: {
          if ("layout/chat_options_bottom_sheet_0".equals(tag)) {
            return new y5(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for chat_options_bottom_sheet is invalid. Received: ", tag));
        }
        case  LAYOUT_CHATRECEIVER: {
          if ("layout/chat_receiver_0".equals(tag)) {
            return new a6(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for chat_receiver is invalid. Received: ", tag));
        }
        case  LAYOUT_CHATRECEIVERNEW: {
          if ("layout/chat_receiver_new_0".equals(tag)) {
            return new c6(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for chat_receiver_new is invalid. Received: ", tag));
        }
        case  LAYOUT_CHATSENT: {
          if ("layout/chat_sent_0".equals(tag)) {
            return new e6(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for chat_sent is invalid. Received: ", tag));
        }
        case  LAYOUT_CHATSENTNEW: {
          if ("layout/chat_sent_new_0".equals(tag)) {
            return new g6(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for chat_sent_new is invalid. Received: ", tag));
        }
        case  LAYOUT_COMMENTDETAILITEM: {
          if ("layout/comment_detail_item_0".equals(tag)) {
            return new i6(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for comment_detail_item is invalid. Received: ", tag));
        }
        case  LAYOUT_COMPONENTEDITTEXTWITHVALIDATION: {
          if ("layout/component_edit_text_with_validation_0".equals(tag)) {
            return new k6(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for component_edit_text_with_validation is invalid. Received: ", tag));
        }
        case  LAYOUT_COMPONENTPROGRESSBUTTON: {
          if ("layout/component_progress_button_0".equals(tag)) {
            return new m6(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for component_progress_button is invalid. Received: ", tag));
        }
        case  LAYOUT_CONTACTGROUPITEM: {
          if ("layout/contact_group_item_0".equals(tag)) {
            return new o6(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for contact_group_item is invalid. Received: ", tag));
        }
        case  LAYOUT_CONTACTSITEM: {
          if ("layout/contacts_item_0".equals(tag)) {
            return new q6(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for contacts_item is invalid. Received: ", tag));
        }
        case  LAYOUT_CONTENTLAYOUTFORSTORYREACTION: {
          if ("layout/content_layout_for_story_reaction_0".equals(tag)) {
            return new s6(bindingComponent, view);
          }
          throw new IllegalArgumentException(j.b("The tag for content_layout_for_story_reaction is invalid. Received: ", tag));
        }
        // Ids 101 to 150 share one block that calls the first range helper. None of the six range
        // blocks has a break, so a null result falls through into the next block and calls the
        // next helper. After the last helper it falls out of the switch to the final return null.
        // For the ids listed here that cannot happen, because each case in the helper either
        // returns a binding or throws. The labels here must list exactly the ids the helper
        // switches on. An id labelled here but missing from its helper passes through every later
        // helper, each of which returns null, and b then returns null as if the layout were
        // unregistered.
        case  LAYOUT_CREATEPOSTPRIVACYBOTTOMSHEET:
        case  LAYOUT_DIALOGREELAUDIENCE:
        case  LAYOUT_DIALOGEITEMCALL:
        case  LAYOUT_DOBPRIVACYBOTTOMSHEET:
        case  LAYOUT_FRAGMENTADDREELDETAILS:
        case  LAYOUT_FRAGMENTAPPLANGUAGE:
        case  LAYOUT_FRAGMENTARCHIVE:
        case  LAYOUT_FRAGMENTBLOCKOPTION:
        case  LAYOUT_FRAGMENTBLOCKUSER:
        case  LAYOUT_FRAGMENTBOTTOMSHEETREELSMOREMENU:
        case  LAYOUT_FRAGMENTCHANGEPASSWORD:
        case  LAYOUT_FRAGMENTCHAT:
        case  LAYOUT_FRAGMENTCHATACTIVESTATUS:
        case  LAYOUT_FRAGMENTCHATBLOCKEDCONTACTS:
        case  LAYOUT_FRAGMENTCHATDETAIL:
        case  LAYOUT_FRAGMENTCHATLISTING:
        case  LAYOUT_FRAGMENTCHATMEMBER:
        case  LAYOUT_FRAGMENTCHATMEMBERNEW:
        case  LAYOUT_FRAGMENTCHATNEW:
        case  LAYOUT_FRAGMENTCHATPRIVACY:
        case  LAYOUT_FRAGMENTCHATSETTINGS:
        case  LAYOUT_FRAGMENTCONVERSATIONDETAIL:
        case  LAYOUT_FRAGMENTCREATECONVERATION:
        case  LAYOUT_FRAGMENTCREATEGROUP:
        case  LAYOUT_FRAGMENTCREATEKIDSACCOUNT:
        case  LAYOUT_FRAGMENTCREATELIFEEVENT:
        case  LAYOUT_FRAGMENTCREATEREEL:
        case  LAYOUT_FRAGMENTCUSTOMGENDER:
        case  LAYOUT_FRAGMENTFAQ:
        case  LAYOUT_FRAGMENTFILTERNEARBYPEOPLE:
        case  LAYOUT_FRAGMENTFORWARDMESSAGE:
        case  LAYOUT_FRAGMENTFRIENDSREQUEST:
        case  LAYOUT_FRAGMENTGROUPABOUT:
        case  LAYOUT_FRAGMENTGROUPBYCATEGORY:
        case  LAYOUT_FRAGMENTGROUPDETAIL:
        case  LAYOUT_FRAGMENTGROUPFEED:
        case  LAYOUT_FRAGMENTGROUPMEMBERS:
        case  LAYOUT_FRAGMENTGROUPPARENT:
        case  LAYOUT_FRAGMENTGROUPSLIST:
        case  LAYOUT_FRAGMENTHIDDENNEWSFEED:
        case  LAYOUT_FRAGMENTIMAGES:
        case  LAYOUT_FRAGMENTIMAGESNEW:
        case  LAYOUT_FRAGMENTINVITEFRIENDS:
        case  LAYOUT_FRAGMENTKIDSLIST:
        case  LAYOUT_FRAGMENTLIFEEVENTCATEGORIES:
        case  LAYOUT_FRAGMENTLIFEEVENTSUBCATEGORIES:
        case  LAYOUT_FRAGMENTLIKEDISLIKE:
        case  LAYOUT_FRAGMENTMAKESOMEONEADMIN:
        case  LAYOUT_FRAGMENTMESSAGEDELIVERY:
        case  LAYOUT_FRAGMENTMESSAGEREACTIONBOTTOMSHEET: {
          // Worked example: R.layout.fragment_chat looks up to 112, which lands in this block. The
          // helper matches the tag "layout/fragment_chat_0" and returns an s7.
          ViewDataBinding result = createBindingsFor101To150(bindingComponent, view, localizedLayoutId, tag);
          if (result != null) {
            return result;
          }
        }
        // Ids 151 to 200. This block is reached directly for these ids, or by fall-through when
        // the helper above returned null.
        case  LAYOUT_FRAGMENTMESSAGEREQUESTS:
        case  LAYOUT_FRAGMENTMORE:
        case  LAYOUT_FRAGMENTMOVIES:
        case  LAYOUT_FRAGMENTNEWS:
        case  LAYOUT_FRAGMENTNEWSFEED:
        case  LAYOUT_FRAGMENTNOTIFICATIONOPTIONS:
        case  LAYOUT_FRAGMENTNOTIFICATIONSETTINGS:
        case  LAYOUT_FRAGMENTNOTIFICATIONSETTINGSSUBTYPES:
        case  LAYOUT_FRAGMENTNOTIFICATIONS:
        case  LAYOUT_FRAGMENTPAGEABOUT:
        case  LAYOUT_FRAGMENTPAGEFEED:
        case  LAYOUT_FRAGMENTPAGELISTING:
        case  LAYOUT_FRAGMENTPAGEPARENTFRAMENT:
        case  LAYOUT_FRAGMENTPAGEREVIEWS:
        case  LAYOUT_FRAGMENTPEOPLENEARBY:
        case  LAYOUT_FRAGMENTPOSTDISLIKE:
        case  LAYOUT_FRAGMENTPOSTSHARE:
        case  LAYOUT_FRAGMENTPRIVACY:
        case  LAYOUT_FRAGMENTPROFILE:
        case  LAYOUT_FRAGMENTPROFILECONTACTS:
        case  LAYOUT_FRAGMENTPROFILEPARENT:
        case  LAYOUT_FRAGMENTPROFILEPHOTOS:
        case  LAYOUT_FRAGMENTPROFILEVIDEOS:
        case  LAYOUT_FRAGMENTREACTIONS:
        case  LAYOUT_FRAGMENTREELS:
        case  LAYOUT_FRAGMENTREPORTCHATBOTTOMSHEET:
        case  LAYOUT_FRAGMENTSAVEDPOSTFEED:
        case  LAYOUT_FRAGMENTSAVEDREELS:
        case  LAYOUT_FRAGMENTSECURITYANDLOGIN:
        case  LAYOUT_FRAGMENTSETTINGS:
        case  LAYOUT_FRAGMENTSIGNUPBIRTHDAY:
        case  LAYOUT_FRAGMENTSIGNUPCONFIRMEMAILOTP:
        case  LAYOUT_FRAGMENTSIGNUPCREATEPASSWORD:
        case  LAYOUT_FRAGMENTSIGNUPCREATEPIN:
        case  LAYOUT_FRAGMENTSIGNUPEMAILADDRESS:
        case  LAYOUT_FRAGMENTSIGNUPGENDER:
        case  LAYOUT_FRAGMENTSIGNUPMOBILENUMBER:
        case  LAYOUT_FRAGMENTSIGNUPNAME:
        case  LAYOUT_FRAGMENTSIGNUPSAVELOGININFO:
        case  LAYOUT_FRAGMENTSIGNUPTERMSANDCONDITIONS:
        case  LAYOUT_FRAGMENTSIGNUPWELCOMING:
        case  LAYOUT_FRAGMENTSPECIFICREACTION:
        case  LAYOUT_FRAGMENTSTORIES:
        case  LAYOUT_FRAGMENTSTORYDISPLAY:
        case  LAYOUT_FRAGMENTUNBLOCKUSER:
        case  LAYOUT_FRAGMENTVIDEOCLIPBYSECTION:
        case  LAYOUT_FRAGMENTVIDEOSBYSECTION:
        case  LAYOUT_FRAGMENTVOICECOMMANDS:
        case  LAYOUT_FRAGMENTWATCHVIDEOS:
        case  LAYOUT_FRAGMENTWEATHER: {
          ViewDataBinding result = createBindingsFor151To200(bindingComponent, view, localizedLayoutId, tag);
          if (result != null) {
            return result;
          }
        }
        // Ids 201 to 250. The same fall-through rule applies as in the blocks above.
        case  LAYOUT_GALLERYPAGERITEM:
        case  LAYOUT_GALLERYPREVIEWITEMMAIN:
        case  LAYOUT_GENDERDROPDOWN:
        case  LAYOUT_INCLUDEGROUPCREATEPOST:
        case  LAYOUT_INVITECONTACTSITEM:
        case  LAYOUT_ITEMADDSTORY:
        case  LAYOUT_ITEMBANNERAD:
        case  LAYOUT_ITEMCALLING:
        case  LAYOUT_ITEMCHATAUDIORECEIVED:
        case  LAYOUT_ITEMCHATAUDIOSENT:
        case  LAYOUT_ITEMCHATBLOCKEDCONTACTS:
        case  LAYOUT_ITEMCHATGALLERYRECEIVED:
        case  LAYOUT_ITEMCHATGALLERYSENT:
        case  LAYOUT_ITEMCHATIMAGERECEIVED:
        case  LAYOUT_ITEMCHATIMAGESENT:
        case  LAYOUT_ITEMCHATLISTING:
        case  LAYOUT_ITEMCHATPDFRECIEVED:
        case  LAYOUT_ITEMCHATPDFSENT:
        case  LAYOUT_ITEMCHATRECEIVED:
        case  LAYOUT_ITEMCHATSENT:
        case  LAYOUT_ITEMCHATVIDEORECEIVED:
        case  LAYOUT_ITEMCHATVIDEOSENT:
        case  LAYOUT_ITEMCOMMENTREPLY:
        case  LAYOUT_ITEMCOMMENTSLOADMORE:
        case  LAYOUT_ITEMCOMPETITION:
        case  LAYOUT_ITEMCOUNTRIES:
        case  LAYOUT_ITEMCREATEPOSTPRIVACY:
        case  LAYOUT_ITEMFAMILY:
        case  LAYOUT_ITEMFORCREATEREEL:
        case  LAYOUT_ITEMFORIMAGES:
        case  LAYOUT_ITEMFORLANGUAGE:
        case  LAYOUT_ITEMFORNEWS:
        case  LAYOUT_ITEMFORNEWSADS:
        case  LAYOUT_ITEMFORPROFILEFEED:
        case  LAYOUT_ITEMFORREELSNEWSFEED:
        case  LAYOUT_ITEMFORVIDEOPLAYERPAGER:
        case  LAYOUT_ITEMFORWATCHVIDEOS:
        case  LAYOUT_ITEMFORWATCHVIDEOSFULLSCREEEN:
        case  LAYOUT_ITEMFORWARDLAYOUT:
        case  LAYOUT_ITEMFRIENDBIRTHDAY:
        case  LAYOUT_ITEMFRIENDREQUEST:
        case  LAYOUT_ITEMFRIENDSUGGESTION:
        case  LAYOUT_ITEMFRIENDSUGGESTIONMAIN:
        case  LAYOUT_ITEMGMAILCONTACT:
        case  LAYOUT_ITEMGROUPBYCATEGORY:
        case  LAYOUT_ITEMGROUPCATEGORY:
        case  LAYOUT_ITEMGROUPCATEGORYSELECT:
        case  LAYOUT_ITEMGROUPDETAILADAPTER:
        case  LAYOUT_ITEMGROUPFEEDHEADER:
        case  LAYOUT_ITEMGROUPMEMBER: {
          ViewDataBinding result = createBindingsFor201To250(bindingComponent, view, localizedLayoutId, tag);
          if (result != null) {
            return result;
          }
        }
        // Ids 251 to 300. The same fall-through rule applies as in the blocks above.
        case  LAYOUT_ITEMGROUPPREVIEW:
        case  LAYOUT_ITEMHEADER:
        case  LAYOUT_ITEMHEADERFORSEARCH:
        case  LAYOUT_ITEMIMAGEPREVIEWVIEWPAGER:
        case  LAYOUT_ITEMIMAGESBYSECTION:
        case  LAYOUT_ITEMINTERESTFORNEARBYPEOPLE:
        case  LAYOUT_ITEMINVITEFRIENDSLAYOUT:
        case  LAYOUT_ITEMKIDACCOUNTS:
        case  LAYOUT_ITEMLANGUAGEBOTTOMSHEET:
        case  LAYOUT_ITEMLANGUAGES:
        case  LAYOUT_ITEMLEADERBOARD:
        case  LAYOUT_ITEMLEADERBOARDHEADER:
        case  LAYOUT_ITEMLIFEEVENT:
        case  LAYOUT_ITEMLIFEEVENTCATEGORY:
        case  LAYOUT_ITEMLIFEEVENTSUBCATEGORY:
        case  LAYOUT_ITEMLIKEDPAGE:
        case  LAYOUT_ITEMLOADMORESTORIES:
        case  LAYOUT_ITEMLOGINSESSION:
        case  LAYOUT_ITEMMEMORY:
        case  LAYOUT_ITEMMEMORYFORATTACHMENTS:
        case  LAYOUT_ITEMMEMORYFORAUDIO:
        case  LAYOUT_ITEMMEMORYFORGALLERYVIEW:
        case  LAYOUT_ITEMMEMORYFORIMAGES:
        case  LAYOUT_ITEMMEMORYFORLINKPREVIEW:
        case  LAYOUT_ITEMMEMORYFORTEXTPOST:
        case  LAYOUT_ITEMMEMORYFORVIDEO:
        case  LAYOUT_ITEMMOVIEPREVIEW:
        case  LAYOUT_ITEMNEARBYPEOPLE:
        case  LAYOUT_ITEMNEWSFEEDFORATTACHMENT:
        case  LAYOUT_ITEMNEWSFEEDFORAUDIO:
        case  LAYOUT_ITEMNEWSFEEDFORGALLERYVIEW:
        case  LAYOUT_ITEMNEWSFEEDFORIMAGES:
        case  LAYOUT_ITEMNEWSFEEDFORLINKPREVIEW:
        case  LAYOUT_ITEMNEWSFEEDFORLIVESTREAM:
        case  LAYOUT_ITEMNEWSFEEDFORTEXTPOST:
        case  LAYOUT_ITEMNEWSFEEDFORVIDEO:
        case  LAYOUT_ITEMNEWSFEEDFRIEND:
        case  LAYOUT_ITEMNEWSFEEDSEARCH:
        case  LAYOUT_ITEMNEWSFEEDAD:
        case  LAYOUT_ITEMNEWSFEEDFORSHOWREELS:
        case  LAYOUT_ITEMNEWSFEEDSTORIES:
        case  LAYOUT_ITEMNOTIFICATION:
        case  LAYOUT_ITEMNOTIFICATIONSETTINGSTYPE:
        case  LAYOUT_ITEMNOTIFICATIONS:
        case  LAYOUT_ITEMONLINEUSER:
        case  LAYOUT_ITEMPAGEFEED:
        case  LAYOUT_ITEMPAGEFEEDHEADER:
        case  LAYOUT_ITEMPAGEPREVIEW:
        case  LAYOUT_ITEMPARTICIPANT:
        case  LAYOUT_ITEMPEOPLESELECTED: {
          ViewDataBinding result = createBindingsFor251To300(bindingComponent, view, localizedLayoutId, tag);
          if (result != null) {
            return result;
          }
        }
        // Ids 301 to 350. The same fall-through rule applies as in the blocks above.
        case  LAYOUT_ITEMPLACES:
        case  LAYOUT_ITEMPOINTSCORING:
        case  LAYOUT_ITEMPOSHNOTIFICATION:
        case  LAYOUT_ITEMPRIVACYOPTION:
        case  LAYOUT_ITEMPROFILECONTACT:
        case  LAYOUT_ITEMPROFILEEXPANDABLEVIEW:
        case  LAYOUT_ITEMPROFILEPHOTOS:
        case  LAYOUT_ITEMPROFILEVIDEOS:
        case  LAYOUT_ITEMREACTLIST:
        case  LAYOUT_ITEMREACTIONVIEWER:
        case  LAYOUT_ITEMRECENTCHAT:
        case  LAYOUT_ITEMREELS:
        case  LAYOUT_ITEMREELSAD:
        case  LAYOUT_ITEMREMOVEGROUPMEMBER:
        case  LAYOUT_ITEMREPLYPDFRECEIVED:
        case  LAYOUT_ITEMREPLYRECEIVEDAUDIO:
        case  LAYOUT_ITEMREPLYRECEIVEDVIDO:
        case  LAYOUT_ITEMREPLYRECIEVED:
        case  LAYOUT_ITEMREPLYRECIEVEDIMAGE:
        case  LAYOUT_ITEMREPLYSENTAUDIO:
        case  LAYOUT_ITEMREPLYSENTIMAGE:
        case  LAYOUT_ITEMREPLYSENTLAYOUT:
        case  LAYOUT_ITEMREPLYSENTNEWLAYOUT:
        case  LAYOUT_ITEMREPLYSENTVIDEO:
        case  LAYOUT_ITEMREPORTREASON:
        case  LAYOUT_ITEMSAVEDREELS:
        case  LAYOUT_ITEMSEARCHUSER:
        case  LAYOUT_ITEMSELECTFRIEND:
        case  LAYOUT_ITEMSELECTGROUPMEMBERS:
        case  LAYOUT_ITEMSENTREPLYPDF:
        case  LAYOUT_ITEMSTORIESDETAILSIMAGE:
        case  LAYOUT_ITEMSTORIESDETAILSTEXT:
        case  LAYOUT_ITEMSTORIESDETAILSVIDEOS:
        case  LAYOUT_ITEMSTORIESFEED:
        case  LAYOUT_ITEMSTORIESFEEDTEXT:
        case  LAYOUT_ITEMSUBHEADER:
        case  LAYOUT_ITEMSUBTYPENOTIFICATIONSETTINGS:
        case  LAYOUT_ITEMTOWNHALL:
        case  LAYOUT_ITEMUNBLOCKUSER:
        case  LAYOUT_ITEMUSERNAMESUGGESTION:
        case  LAYOUT_ITEMVIDEOCLIPSBYSECTION:
        case  LAYOUT_ITEMVIDEOCLIPSVIEWPAGER:
        case  LAYOUT_ITEMVIDEOSBYSECTION:
        case  LAYOUT_ITEMVIEWMORESTORIES:
        case  LAYOUT_ITEMVOICECOMMANDS:
        case  LAYOUT_ITEMWEBSITE:
        case  LAYOUT_LAYOUTFORCUSTOMDIALOGPROGRESS:
        case  LAYOUT_LAYOUTPERMISSIONDIALOG:
        case  LAYOUT_LAYOUTSELECTEDAUDIOFILE:
        case  LAYOUT_LAYOUTWEATHERITEM: {
          ViewDataBinding result = createBindingsFor301To350(bindingComponent, view, localizedLayoutId, tag);
          if (result != null) {
            return result;
          }
        }
        // Ids 351 to 379, the last range. A null from this helper leaves the switch and reaches
        // the final return null.
        case  LAYOUT_LINKPREVIEW:
        case  LAYOUT_MESSAGEHEADERLAYOUT:
        case  LAYOUT_MESSAGEOPTIONSBOTTOMSHEET:
        case  LAYOUT_MESSAGETIMELABELLAYOUT:
        case  LAYOUT_MOREITEM:
        case  LAYOUT_NEWNEWSFEEDHEADER:
        case  LAYOUT_NEWSFEEDHEADER:
        case  LAYOUT_NEWSFEEDITEM:
        case  LAYOUT_NEWSFEEDITEMNEW:
        case  LAYOUT_PAGEHEADERLAYOUT:
        case  LAYOUT_POPUPWINDOWCREATEPOST:
        case  LAYOUT_POSHAPPSBOTTOMSHEETLAYOUT:
        case  LAYOUT_POSTPAGERITEM:
        case  LAYOUT_PROFILEDETAILS:
        case  LAYOUT_PROFILEHEADER:
        case  LAYOUT_REACTIONSVIEWERBOTTOMSHEETLAYOUT:
        case  LAYOUT_REELSFEEDBACKBOTTOMSHEET:
        case  LAYOUT_RVITEMCONTACTSSHAREPOST:
        case  LAYOUT_RVITEMGROUPSHAREPOST:
        case  LAYOUT_RVITEMPAGESSHAREPOST:
        case  LAYOUT_SAMPLELAYOUT:
        case  LAYOUT_SKELETONFRIENDREQUESTROWLAYOUT:
        case  LAYOUT_STORYSHIMMER:
        case  LAYOUT_TEMPLAYOUT:
        case  LAYOUT_TRANSLATIONBAR:
        case  LAYOUT_USERREACTEDTEMPLATE:
        case  LAYOUT_USERNAMESUGGESTIONVIEW:
        case  LAYOUT_VIDEOCLIPLANGUAGEBOTTOMSHEET:
        case  LAYOUT_WEATHERITEM: {
          ViewDataBinding result = createBindingsFor351To379(bindingComponent, view, localizedLayoutId, tag);
          if (result != null) {
            return result;
          }
        }
      }
    }
    // Reached for unregistered layouts, and for registered ids whose whole chain of range helpers
    // returned null.
    return null;
  }

  /**
   * Takes several root views for one layout. An empty array returns null before the lookup. For a
   * registered layout only views[0] is checked, and a missing tag throws. Every other input
   * returns null, since no layout here has a case for more than one root view.
   */
  @Override
  public final ViewDataBinding c(d component, View[] views, int layoutId) {
    // This check keeps views[0] below from throwing ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the remaining views are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for every input that did not throw above, registered or not.
    return null;
  }
}
