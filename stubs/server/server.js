// Stand-in for the app's servers, for local runs and tests. One process on 127.0.0.1:$PORT (default 8099) serves
// the main REST API (/api/), the chat REST server (/chat/api/...), the media server (/media/api/), the streaming
// server (/streaming/api/), the translation server (/translation/ajax/post-files/), the weather service
// (/weather/forecastrss), news and movie RSS built from the posts (/rss/...), HLS playlists of live streams
// (/hls/<id>.m3u8), uploaded files (/files/), and Socket.IO (old EIO3 and new EIO4 clients) for the chat socket
// (handshake query token) with its call signalling and for the SFU room signalling (query user_id).
// Everything is kept in memory, built from what clients send.
'use strict';
const http = require('http'), crypto = require('crypto'), express = require('express'), multer = require('multer');
const { Server } = require('socket.io');

const db = { users: [], sessions: [], posts: [], comments: [], reactions: [], commentReactions: [], saved: [], hidden: [],
  hiddenAuthors: [], stories: [], groups: [], pages: [], friends: [], requests: [], blocks: [], notifications: [],
  conversations: [], messages: [], reports: [], privacy: [], invites: [], websites: [], competitions: [], files: {},
  streams: {}, calls: {}, rooms: {} };
const seq = {}, nid = t => (seq[t] = (seq[t] || 0) + 1);
const stamp = (t = Date.now()) => new Date(t).toISOString().replace('T', ' ').slice(0, 19);
const iso = (t = Date.now()) => new Date(t).toISOString();
const rnd = (n = 16) => crypto.randomBytes(n).toString('hex');
const hashPw = (pw, salt) => crypto.scryptSync(String(pw), salt, 32).toString('hex');
const int = v => v === undefined || v === null || v === '' || isNaN(v) ? null : Number(v);
const arr = v => v === undefined || v === null ? [] : [].concat(v);
const parse = v => { if (typeof v !== 'string') return v || {}; try { return JSON.parse(v) } catch { return {} } };
const day = t => (t || '').match(/^\d{4}-\d{2}-\d{2}$/) ? t + ' 00:00:00' : t || null;
const fail = (code, message) => { throw { code, message } };
function ago(t) {
  const s = (Date.now() - t) / 1000;
  for (const [n, w] of [[31536000, 'year'], [2592000, 'month'], [86400, 'day'], [3600, 'hour'], [60, 'minute']])
    if (s >= n) { const k = Math.floor(s / n); return `${k} ${w}${k > 1 ? 's' : ''} ago` }
  return 'Just now';
}
const kindOf = s => /^image|\.(jpe?g|png|gif|webp|bmp)$/i.test(s) ? 'image' : /^video|\.(mp4|3gp|mov|mkv|webm)$/i.test(s) ? 'video'
  : /^audio|\.(mp3|m4a|aac|wav|ogg|amr)$/i.test(s) ? 'audio' : 'attachment';

// Reference tables: names come from the runtime's ICU data; topics are the categories offered for groups, pages, interests
const DNL = new Intl.DisplayNames(['en'], { type: 'language', fallback: 'none' });
const DNR = new Intl.DisplayNames(['en'], { type: 'region', fallback: 'none' });
const AZ = [...'abcdefghijklmnopqrstuvwxyz'], TWO = AZ.flatMap(a => AZ.map(b => a + b));
const LANGS = TWO.filter(c => DNL.of(c)).map((code, i) => ({ id: i + 1, name: DNL.of(code), code }));
const COUNTRIES = TWO.map(c => c.toUpperCase()).filter(c => DNR.of(c) && !/^(Q[M-Z]|X[A-Z]|ZZ|EU|EZ|UN|AA)$/.test(c))
  .map((code, i) => ({ id: i + 1, name: DNR.of(code), code }));
// States and their subdivisions (taken as cities) from Debian's iso-codes (ISO 3166-2), when the machine has it
const SUBS = (() => { try { return require('/usr/share/iso-codes/json/iso_3166-2.json')['3166-2'].map((s, i) => ({ id: i + 1, ...s })) } catch { return [] } })();
const TOPICS = ['Art', 'Business', 'Education', 'Entertainment', 'Family', 'Food', 'Games', 'Health', 'Movies', 'Music',
  'News', 'Science', 'Sports', 'Technology', 'Travel'].map((name, i) => ({ id: i + 1, name }));
const EN = LANGS.find(l => l.code === 'en').id;
const lang = id => { const l = LANGS.find(x => x.id == id) || LANGS.find(x => x.id == EN);
  return { ...l, code2: l.code, direction: /^(ar|he|fa|ur|yi|ps)$/.test(l.code) ? 'rtl' : 'ltr', flag_path: '',
    is_translation_supported: '1', is_top_language: '0', created_at: stamp(0), updated_at: stamp(0) } };
// SFU router codecs (audio Opus, video VP8), as a media server is configured
const ROUTER = { codecs: [
  { kind: 'audio', mimeType: 'audio/opus', clockRate: 48000, channels: 2, preferredPayloadType: 100, parameters: {}, rtcpFeedback: [{ type: 'transport-cc', parameter: '' }] },
  { kind: 'video', mimeType: 'video/VP8', clockRate: 90000, preferredPayloadType: 101, parameters: {},
    rtcpFeedback: [['nack', ''], ['nack', 'pli'], ['ccm', 'fir'], ['goog-remb', ''], ['transport-cc', '']].map(([type, parameter]) => ({ type, parameter })) },
  { kind: 'video', mimeType: 'video/rtx', clockRate: 90000, preferredPayloadType: 102, parameters: { apt: 101 }, rtcpFeedback: [] }],
  headerExtensions: [] };

// ---- users, relations
const user = id => db.users.find(u => u.id == id);
const full = u => u ? `${u.firstname || ''} ${u.lastname || ''}`.trim() : '';
let io;
const online = id => !!(io && io.sockets.adapter.rooms.get('u' + id));
const pub = u => u && { id: u.id, firstname: u.firstname, lastname: u.lastname, email: u.email, username: u.username,
  phone: u.phone, profile_image: u.profile_image, profile_image_thumbnail: u.profile_image, cover_image: u.cover_image,
  dob: u.dob, gender: u.gender, city: u.city, about_me: u.about_me, country_id: u.country_id, state_id: u.state_id,
  city_id: u.city_id, language_id: u.language_id, is_online: online(u.id) ? 1 : 0, created_at: stamp(u.at),
  updated_at: stamp(u.at), author_name: full(u), name: full(u), email_verified_at: null, website: null,
  fr_accepted_notifications_count: 0, status_id: 1 };
const friendsOf = id => db.friends.flatMap(f => f.a == id ? [f.b] : f.b == id ? [f.a] : []);
const isFriend = (a, b) => friendsOf(a).includes(Number(b));
const blocks = (by, id) => db.blocks.some(x => x.by == by && x.user_id == id);
const blocked = (a, b) => blocks(a, b) || blocks(b, a);
const appBlock = (by, id) => db.blocks.some(x => x.by == by && x.user_id == id && !x.chat); // chat: messages and calls only
const pending = (from, to) => db.requests.find(r => r.from == from && r.to == to);
const unfriend = (a, b) => { db.friends = db.friends.filter(f => !((f.a == a && f.b == b) || (f.a == b && f.b == a))) };
const conversationWith = (a, b) => db.conversations.find(c => c.type === 'single' && c.members.includes(a) && c.members.includes(b));
const contact = (o, u) => ({ ...pub(o), profileImage: o.profile_image, latest_conversation_id: conversationWith(u.id, o.id)?.id || null,
  latest_coversation_id: conversationWith(u.id, o.id)?.id || null, latestConversationID: conversationWith(u.id, o.id)?.id || null,
  contactGroupsList: [], is_blocked_by_me: blocks(u.id, o.id) });
const person = (o, u) => ({ ...pub(o), user_id: o.id, state_name: '', country_name: COUNTRIES.find(c => c.id == o.country_id)?.name || '',
  city_name: o.city, address: o.address1 || '', is_my_friend: isFriend(u.id, o.id), already_sent_friend_req: !!pending(u.id, o.id),
  can_i_send_fr: o.id !== u.id && !blocked(u.id, o.id), is_blocked_by_me: blocks(u.id, o.id) });
function profile(o, u) {
  return { ...pub(o), aboutMe: o.about_me, custom_gender: null, pronoun: o.pronoun || null, country_code: o.country_code || '',
    country: COUNTRIES.find(c => c.id == o.country_id)?.name || null, state: SUBS.find(s => s.id == o.state_id)?.name || null,
    city: SUBS.find(s => s.id == o.city_id)?.name || o.city, address: o.address1 || '', address1: o.address1 || null,
    has_sent_req: !!pending(u.id, o.id), is_friend: isFriend(u.id, o.id), can_i_send_fr: person(o, u).can_i_send_fr,
    settings: null, work_experiences: o.works, institutes: o.institutes, places: o.places,
    intersets: TOPICS.filter(t => o.interests.includes(t.id)), languages: LANGS.filter(l => o.languages.includes(l.id)),
    currency: null, relationships: partnersOf(o, 'relationship'), family_relationships: partnersOf(o, 'family'), userLifeEvents: [], websites: [], posts_are_hidden:
    db.hiddenAuthors.some(h => h.user_id == u.id && h.author_id == o.id), is_profile_image: !!o.profile_image,
    is_blocked_by_me: blocks(u.id, o.id), liked_pages: { sports: [], tvs: [], movies: [], books: [], games: [] } };
}

// ---- notifications
const notice = n => { const s = user(n.sender_id) || {}; return { id: n.id, meta: { post_id: n.post_id || 0, owner: n.user_id },
  group_id: n.post_id || 0, type: n.type, body: n.text, created_at: stamp(n.at), sender_firstname: s.firstname,
  sender_lastname: s.lastname, sender_profile_image: s.profile_image, sender_user_id: s.id, from_id: s.id,
  is_seen: n.is_seen, is_generic_notification: true } };
const noticeData = n => ({ id: n.id, post_id: n.post_id, user_id: n.user_id, sender_id: n.sender_id, type: n.type,
  is_seen: String(n.is_seen), is_read: n.is_read, text: n.text, context: n.type, data_id: n.post_id, additional_data: null,
  created_at: stamp(n.at), sender: pub(user(n.sender_id)) });
const SAYS = { new_like_NOTIFICATION: 'liked your post', new_dislike_NOTIFICATION: 'disliked your post', new_comment_NOTIFICATION: 'commented on your post',
  new_post_share_NOTIFICATION: 'shared your post', live_stream_NOTIFICATION: 'is live now', new_friend_request: 'sent you a friend request',
  friend_request_accepted: 'accepted your friend request' };
function notify(to, from, type, post_id) {
  if (!to || to == from.id) return;
  const n = { id: nid('notification'), user_id: Number(to), sender_id: from.id, type, post_id, text: `${full(from)} ${SAYS[type] || type.replace(/_/g, ' ')}`, at: Date.now(), is_seen: 0, is_read: 0 };
  db.notifications.push(n);
  if (io) io.to('u' + to).emit('notification', notice(n));
}

// ---- posts, comments, stories
const canSee = (p, u) => !p.deleted && (p.author_id == u.id || (!blocked(u.id, p.author_id) && p.privacy_type !== 'only_me'
  && (/^(public|everyone)$/.test(p.privacy_type) || isFriend(u.id, p.author_id))
  // a post for contact groups reaches the members of the groups it names
  && (p.privacy_type !== 'contact_groups' || contactGroups({ id: p.author_id }).some(g => (p.contact_group_ids || []).includes(g.id) && g.members.includes(u.id)))));
const isHidden = (p, u) => db.hidden.some(h => h.user_id == u.id && h.post_id == p.post_id)
  || db.hiddenAuthors.some(h => h.user_id == u.id && h.author_id == p.author_id);
const countReactions = rs => { const likes = rs.filter(r => !/dislike/.test(r.type)).length;
  return { likes, dislikes: rs.length - likes, types: Object.entries(rs.reduce((m, r) => (m[r.type] = (m[r.type] || 0) + 1, m), {})).map(([type, count]) => ({ type, count })) } };
function comment(c, u) {
  const rs = db.commentReactions.filter(r => r.comment_id == c.id), n = countReactions(rs), mine = rs.find(r => r.user_id == u.id);
  const reps = db.comments.filter(x => x.in_reply_to_id == c.id);
  return { id: c.id, body: c.body, original_body: c.body, audio_file_url: c.audio, user_id: c.user_id, post_id: c.post_id,
    created_at: stamp(c.at), updated_at: stamp(c.updated), identifier: null, author: pub(user(c.user_id)),
    comment_files: c.files, simple_like_count: n.likes, simple_dislike_count: n.dislikes, has_liked: !!mine && !/dislike/.test(mine.type),
    has_disliked: !!mine && /dislike/.test(mine.type), replies: reps.slice(-3).map(x => comment(x, u)), replies_count: reps.length,
    in_reply_to_id: c.in_reply_to_id, commented_time_ago: ago(c.at), comment_language: lang(c.language_id) };
}
function item(p, u, nested) {
  const a = user(p.author_id), rs = db.reactions.filter(r => r.post_id == p.post_id), n = countReactions(rs), mine = rs.find(r => r.user_id == u.id);
  const cs = db.comments.filter(c => c.post_id == p.post_id), sv = db.saved.find(s => s.user_id == u.id && s.post_id == p.post_id);
  const shared = !nested && p.shared_post_id && db.posts.find(x => x.post_id == p.shared_post_id && !x.deleted);
  const st = db.streams[p.live_stream_session_id], pg = db.pages.find(x => x.id == p.page_id);
  return { post_id: p.post_id, author_name: full(a), profile_image: a.profile_image, username: a.username, author_id: a.id,
    author_gender: a.gender, posted_on: stamp(p.at), posted_time_ago: ago(p.at), post_type: p.post_type, privacy_type: p.privacy_type,
    post_type_color_code: p.color, body: p.body, original_body: p.body, location: p.location, simple_like_count: n.likes,
    simple_dislike_count: n.dislikes, comments_count: cs.length, reactionCount: rs.length, reactionsTypes: n.types,
    shares_count: db.posts.filter(x => x.shared_post_id == p.post_id && !x.deleted).length, post_files: p.files,
    comments: cs.filter(c => !c.in_reply_to_id).slice(-2).map(c => comment(c, u)), isLiked: !!mine && !/dislike/.test(mine.type),
    isDisliked: !!mine && /dislike/.test(mine.type), isReaction: mine ? mine.type : null, language: lang(p.language_id),
    language_id: p.language_id, auto_translate: !!u.auto_translate, link: p.link, link_title: p.link_title, link_meta: p.link_meta,
    link_image: p.link_image, shared_post_id: p.shared_post_id, shared_post: shared ? item(shared, u, true) : null,
    live_stream_session_id: p.live_stream_session_id, live_stream_url: p.live_stream_url, live_stream_thumbnail_url: p.live_stream_thumbnail_url,
    live_stream_recording_url: st && st.ended ? p.live_stream_url : null, is_live: st && !st.ended ? 1 : 0,
    saved_item_id: sv ? sv.id : null, isSaved: !!sv, str_id: String(p.post_id), group_id: p.group_id, page_id: p.page_id,
    page_slug: pg ? pg.url_slug : null, page_title: pg ? pg.title : null, isAuthorFriendOfViewer: String(isFriend(u.id, a.id)),
    video_post_views: p.views, author: pub(a) };
}
function feed(list, p, u) {
  const start = int(p.starting_point_id);
  const n = int(p.per_page) || 10, from = (Math.max(int(p.page) || 1, 1) - 1) * n; // page: the watch-videos feed
  return list.filter(x => !start || x.post_id < start).sort((a, b) => b.post_id - a.post_id).slice(from, from + n).map(x => item(x, u));
}
const findPost = (id, u) => db.posts.find(x => x.post_id == id && canSee(x, u)) || fail(404, 'Post not found');
const groupOf = (g, u) => ({ id: g.id, name: g.name, description: g.description, category_id: g.category_id, category: TOPICS.find(t => t.id == g.category_id)?.name || null,
  cover_photo_path: g.cover || '', color_code: null, privacy: g.privacy, visibility: g.visibility, created_at: stamp(g.at),
  total_members: g.members.length, is_member: g.members.includes(u.id) ? 1 : 0, is_admin: g.admin_id == u.id ? 1 : 0,
  is_follower: g.members.includes(u.id) ? 1 : 0, member_request: null, url_slug: g.url_slug });
const pageOf = (g, u) => ({ id: g.id, title: g.title, name: g.title, description: g.description, url_slug: g.url_slug,
  categories: g.categories.map(c => TOPICS.find(t => t.id == c)?.name).filter(Boolean), cover_file_path: g.cover || '',
  profile_picture_path: g.picture || '', has_liked: g.likes.includes(u.id) ? 1 : 0, total_likes: g.likes.length,
  is_admin: g.admin_id == u.id ? 1 : 0, created_at: stamp(g.at), firstname: g.title, lastname: '' });
const story = (s, u) => ({ id: s.id, user_id: String(s.user_id), body: s.body, path: s.path || '', thumbnail_path: s.thumbnail,
  thumbnail: s.thumbnail, post_type: s.post_type, color_code: s.color, overlay_color: s.color, language_id: s.language_id,
  file_language_id: String(s.language_id), language_name: lang(s.language_id).name, language_name_readable: lang(s.language_id).name,
  processing_status: 'done', has_speech_to_text: false, views_count: String(s.views.length), created_at: stamp(s.at),
  author: pub(user(s.user_id)), reactionCount: 0, reactionsTypes: [], isReaction: null, comments: [], commentCount: 0 });
const media = (f, p) => { const a = user(p.author_id); return { id: f.id, file_type: f.file_type, file_path: f.file_path,
  thumbnail_path: f.thumbnail_path, file_translation_link: null, posted_time_ago: ago(p.at), views_count: String(p.views),
  simple_like_count: String(countReactions(db.reactions.filter(r => r.post_id == p.post_id)).likes), simple_dislike_count:
  String(countReactions(db.reactions.filter(r => r.post_id == p.post_id)).dislikes), comments_count: String(db.comments.filter(c => c.post_id == p.post_id).length),
  shares_count: String(db.posts.filter(x => x.shared_post_id == p.post_id).length), has_speech_to_text: false, author_name: full(a),
  author_username: a.username, author_profile_image: a.profile_image } };

// ---- chat
const member = (o, c) => ({ id: o.id, firstname: o.firstname, lastname: o.lastname, username: o.username, profile_image: o.profile_image,
  is_online: online(o.id), is_admin: c.admins.includes(o.id) });
function msg(m, nested) {
  const a = user(m.author_id) || {}, r = !nested && m.reply && db.messages.find(x => x.id == m.reply);
  return { id: m.id, message_id: m.id, new_message_id: m.id, conversation_id: m.conversation_id, user_id: m.author_id, author_id: m.author_id,
    body: m.body, original_body: m.body, translatedString: m.body, identifierString: m.identifier, created_at: iso(m.at),
    updated_at: iso(m.updated), date_formatted: stamp(m.at), audio_file: m.audio, audio_msg_url: m.audio, time_duration: m.duration,
    speech_to_text: null, post_type: m.type, post_type_id: 0, language_id: a.language_id, full_name: full(a), firstname: a.firstname,
    lastname: a.lastname, profile_image: a.profile_image, message_files: m.files, replied_to: r ? msg(r, true) : null, mode: m.mode,
    auto_translate: false, is_showing_translated: false, message_reaction: [], seenBy: m.seenBy, received: true };
}
const visibleMsgs = (c, u) => db.messages.filter(m => m.conversation_id == c.id && !m.deleted && m.at > (c.cleared[u.id] || 0));
function convo(c, u) {
  const ms = visibleMsgs(c, u), last = ms[ms.length - 1], o = c.type === 'single' ? user(c.members.find(x => x != u.id) || c.left[0]) : null;
  return { conversation_id: c.id, conversation_type: c.type, name: o ? full(o) : c.name, is_mute: c.muted.includes(u.id) ? 1 : 0,
    mute_time: null, is_blocked_conversation: o && blocks(u.id, o.id) ? 1 : 0, is_blocked: o && appBlock(u.id, o.id) ? 1 : 0,
    is_leave: !c.members.includes(u.id), group_image: c.image, latest_message: last ? last.body : null,
    latest_message_time: last ? iso(last.at) : null, last_updated: iso(c.updated), profile_image: o ? o.profile_image : c.image,
    phone: o?.phone, dob: o?.dob, city: o?.city, country_name: null, username: o?.username, is_online: o ? online(o.id) : false,
    unread_messages_count: ms.filter(m => m.author_id != u.id && !m.seenBy.includes(u.id)).length, members: c.members.map(id => member(user(id), c)),
    admin_ids: c.admins, member_id: o ? o.id : null, is_archive: 0, lastMessage: last ? msg(last) : null };
}
function newConversation(type, ids, name, image) {
  const c = { id: nid('conversation'), type, members: [...new Set(ids.map(Number))], admins: type === 'group' ? [Number(ids[0])] : [],
    left: [], name: name || null, image: image || null, muted: [], cleared: {}, updated: Date.now() };
  db.conversations.push(c);
  return c;
}

// ---- HTTP
const app = express(), up = multer({ storage: multer.memoryStorage() }).any();
let base = '';
app.use((req, res, next) => { base = `${req.protocol}://${req.get('host')}`; next() });
app.use(express.json({ limit: '20mb' }), express.urlencoded({ extended: false }), up);
const P = req => req.p || (req.p = { ...req.query, ...(req.body && typeof req.body === 'object' ? req.body : {}) });
const session = req => { const p = P(req), t = p.token || p.api_token || req.get('token'); return t && db.sessions.find(s => s.token === t) };
const userOf = req => { const s = session(req); return s ? user(s.user_id) : null };
function save(f) {
  const name = rnd(16) + '/' + ((f.originalname || '').replace(/[^\w.-]+/g, '_') || 'file'); // a folder per upload, then the file's own name
  db.files[name] = f;
  return `${base}/files/${name}`;
}
const stored = url => db.files[String(url).split('/files/')[1]];
const fileKind = url => { const k = kindOf(stored(url)?.mimetype || ''); return k !== 'attachment' ? k : kindOf(url) }; // a generic part type: the file name tells
const uploads = req => (req.files || []).filter(f => f.fieldname !== 'thumbnail');
const langAt = (p, i) => int(p[`files_info[${i}][language_id]`] ?? p.files_info?.[i]?.language_id);

function route(router, paths, fn, open) {
  for (const path of [].concat(paths)) router.all('/' + path, (req, res) => {
    const u = userOf(req), out = m => res.json({ action: path, meta: { code: 200, message: 'Success', ...req.meta, ...m }, data: req.data ?? null });
    if (!u && !open) return out({ code: 401, message: 'Unauthenticated' });
    try { req.data = fn(P(req), u, req); out() } catch (e) { if (typeof e.code !== 'number') throw e; req.data = null; out({ code: e.code, message: e.message }) }
  });
}
const A = express.Router(), api = (paths, fn, open) => route(A, paths, fn, open);
app.use('/api', A);

// account and session
function login(u, req, p) {
  const s = { id: nid('session'), token: rnd(24), user_id: u.id, device_ip: req.ip, device_user_agent: req.get('user-agent') || '',
    os: p.os || p.device_type || '', readable_location: p.country || '', verification_code: String(crypto.randomInt(100000, 1000000)),
    is_verified: 0, remember: 1, at: Date.now() };
  db.sessions.push(s);
  if (p.fcm_token) u.fcm_token = p.fcm_token;
  return s;
}
const loginData = (u, s) => ({ token: s.token, phone: u.phone, email: u.email, is_google_account: !!u.google_id,
  is_profile_completed: !!(u.firstname && u.lastname), verification_code: s.verification_code, id: u.id });
function register(p) {
  const email = (p.email || '').trim().toLowerCase();
  if (!email && !p.phone) fail(422, 'The email field is required.');
  if (db.users.some(u => (email && u.email === email) || (p.phone && u.phone === p.phone))) fail(422, 'The email has already been taken.');
  if (p.username && db.users.some(u => u.username === p.username)) fail(422, 'The username has already been taken.');
  const salt = rnd(8), u = { id: nid('user'), firstname: p.firstname || '', lastname: p.lastname || '', email, phone: p.phone || null,
    username: p.username || (email.split('@')[0] || 'user') + db.users.length, salt, password: p.password ? hashPw(p.password, salt) : null,
    google_id: p.google_id || null, profile_image: null, cover_image: null, dob: p.dob || null, gender: p.gender || null, city: null,
    about_me: '', country_id: COUNTRIES.find(c => c.name === p.country || c.code === p.country)?.id || null, state_id: null, city_id: null,
    language_id: EN, auto_translate: 0, at: Date.now(), works: [], institutes: [], places: [], interests: [], languages: [EN] };
  db.users.push(u);
  return u;
}
api('register', (p, _, req) => {
  if (!p.password || String(p.password).length < 6) fail(422, 'The password must be at least 6 characters.');
  if (p.password_confirmation !== undefined && p.password_confirmation !== p.password) fail(422, 'The password confirmation does not match.');
  const u = register(p);
  return loginData(u, login(u, req, p));
}, true);
api('login', (p, _, req) => {
  const key = (p.email || '').trim().toLowerCase();
  let u = db.users.find(x => key && (x.email === key || x.username === p.email || x.phone === p.email || (p.country_code && x.phone === p.country_code + p.email)));
  if (p.google_id) { u = u || register(p); u.google_id = u.google_id || p.google_id; if (u.google_id !== p.google_id) fail(401, 'Invalid credentials') }
  else if (!u || !u.password || hashPw(p.password || '', u.salt) !== u.password) fail(401, 'Invalid credentials');
  return loginData(u, login(u, req, p));
}, true);
// four digits: VerificationActivity takes at most 4
api('login/send-verification-code', (p, u, req) => { const s = session(req); s.verification_code = String(crypto.randomInt(1000, 10000)); return { verification_code: Number(s.verification_code) } });
api('login-verify', (p, u, req) => {
  const s = session(req);
  if (p.skip_verification != 1 && String(p.verification_code) !== s.verification_code) fail(422, 'Invalid verification code');
  s.is_verified = 1;
  return { ...pub(u), token: s.token, api_token: s.token, jwtToken: s.token, is_google_account: !!u.google_id,
    is_profile_completed: !!(u.firstname && u.lastname), screen_pin: false, otp_id: null, pronoun: u.pronoun || null, posh_id: null };
});
api('reset_password/send_email', p => {
  const u = db.users.find(x => (p.email && x.email === p.email.toLowerCase()) || (p.phone && (x.phone === p.phone || x.phone === (p.country_code || '') + p.phone)));
  if (!u) fail(404, 'No account found');
  u.reset_code = u.reset_code || String(crypto.randomInt(100000, 1000000)); // a repeated request sends the pending code again
  console.log(`reset code for ${p.email || (p.country_code || '') + p.phone}: ${u.reset_code}`); // stands in for the SMS / e-mail
  return null;
}, true);
// the new password, with the code the reset request sent (ResetPasswordActivity)
api('reset_password/new_password', p => {
  const u = db.users.find(x => x.reset_code && ((p.email && x.email === p.email.toLowerCase()) || (p.phone && (x.phone === p.phone || x.phone === (p.country_code || '') + p.phone))));
  if (!u || String(p.otp_code) !== u.reset_code) fail(422, 'Invalid verification code');
  if (!p.password || String(p.password).length < 6) fail(422, 'The password must be at least 6 characters.');
  u.password = hashPw(p.password, u.salt); delete u.reset_code;
  return null;
}, true);
api('logout', (p, u, req) => { db.sessions = db.sessions.filter(s => s !== session(req)); return null });
api('fcm/store', (p, u) => { u.fcm_token = p.fcm_token || p.token_fcm || u.fcm_token; return null });
api('user/store-location', (p, u) => { u.lat = +(p.lat ?? p.latitude ?? u.lat); u.long = +(p.long ?? p.lng ?? p.longitude ?? u.long); return { lat: u.lat, long: u.long } });
api('profile/update_password', (p, u) => {
  const old = p.old_password ?? p.current_password, pw = p.new_password ?? p.password;
  if (u.password && hashPw(old || '', u.salt) !== u.password) fail(422, 'The current password is incorrect.');
  if (!pw || String(pw).length < 6) fail(422, 'The password must be at least 6 characters.');
  if ((p.new_password_confirmation ?? p.password_confirmation ?? pw) !== pw) fail(422, 'The password confirmation does not match.');
  u.password = hashPw(pw, u.salt);
  return { result: true };
});
api('profile/login_sessions', (p, u) => db.sessions.filter(s => s.user_id == u.id).map(s => ({ ...s, created_at: stamp(s.at), updated_at: stamp(s.at) })));
api('profile/delete_login_session', (p, u) => { db.sessions = db.sessions.filter(s => !(s.user_id == u.id && s.id == p.session_id)); return null });
const privacyRows = u => db.privacy.filter(r => r.user_id == u.id).map(r => ({ ...r, created_at: stamp(r.at), updated_at: stamp(r.at) }));
api('app/init', (p, u) => ({ future_posts_privacy: privacyRows(u) }));
api('privacy/settings', (p, u) => privacyRows(u));
api('privacy/update_setting', (p, u) => {
  if (!p.setting_type) fail(422, 'The setting type field is required.');
  let r = db.privacy.find(x => x.user_id == u.id && x.setting_type === p.setting_type);
  if (!r) db.privacy.push(r = { id: nid('privacy'), user_id: u.id, setting_type: p.setting_type });
  Object.assign(r, { setting_value: p.setting_value_type || arr(p['setting_values[]'])[0] || null, setting_value_type: p.setting_value_type, values: arr(p['setting_values[]']).join(','), at: Date.now() });
  return privacyRows(u);
});

// feeds and posts
const joined = (x, u) => (!x.group_id || db.groups.find(g => g.id == x.group_id)?.members.includes(u.id))
  && (!x.page_id || db.pages.some(g => g.id == x.page_id && (g.likes.includes(u.id) || g.admin_id == u.id)));
api('newsfeed', (p, u, req) => {
  const fr = p.fetch_public_posts_only ? [] : friendsOf(u.id); req.meta = { is_public_posts_feed: !fr.length };
  return feed(db.posts.filter(x => canSee(x, u) && !isHidden(x, u) && (fr.length ? (x.author_id == u.id || fr.includes(x.author_id)) && joined(x, u)
    : !x.group_id && !x.page_id)), p, u);
});
api('hashtag/posts', (p, u) => { const tag = '#' + String(p.hash_tag_name || '').replace(/^#/, '').toLowerCase();
  const n = int(p.per_page) || 10, page = Math.max(int(p.page) || 1, 1);
  return { news_feed: db.posts.filter(x => canSee(x, u) && !isHidden(x, u) && (String(x.body || '').toLowerCase().match(/#\w+/g) || []).includes(tag))
    .sort((a, b) => b.post_id - a.post_id).slice((page - 1) * n, page * n).map(x => item(x, u)),
    hash_tag_name: tag.slice(1), hash_tag_description: '' } });
api('saved/newsfeed', (p, u) => feed(db.posts.filter(x => canSee(x, u) && db.saved.some(s => s.user_id == u.id && s.post_id == x.post_id)), p, u));
api('hidden/newsfeed', (p, u) => feed(db.posts.filter(x => canSee(x, u) && isHidden(x, u)), p, u));
// memories: the user's own posts made on this day in earlier years
api('user/memories', (p, u) => { const now = new Date();
  return db.posts.filter(x => { const d = new Date(x.at); return x.author_id == u.id && !x.group_id && !x.page_id && d.getFullYear() < now.getFullYear()
    && d.getMonth() === now.getMonth() && d.getDate() === now.getDate() }).sort((a, b) => b.at - a.at).map(x => item(x, u)) });
api('profile/newsfeed', (p, u) => feed(db.posts.filter(x => x.author_id == (int(p.user_id) || u.id) && !x.group_id && !x.page_id && canSee(x, u)), p, u));
// a group's or page's feed with no posts at all is answered 404: the app builds the feed's header and its "no posts" view on
// an error answer (an empty later page stays a 200, the end of paging)
const ownFeed = (list, p, u, req) => { const out = feed(list, p, u);
  if (!out.length && !int(p.starting_point_id)) { req.res.status(404); req.meta = { code: 404, message: 'No posts yet' } } return out };
api('group/newsfeed', (p, u, req) => ownFeed(db.posts.filter(x => x.group_id == p.group_id && canSee(x, u) && !isHidden(x, u)), p, u, req));
api('page/newsfeed', (p, u, req) => ownFeed(db.posts.filter(x => x.page_id == p.page_id && canSee(x, u) && !isHidden(x, u)), p, u, req));
api('post/get-single-newsfeed-item/:post_id', (p, u, req) => { const x = findPost(req.params.post_id, u); x.views++; return item(x, u) });
api('post/create', (p, u, req) => {
  const urls = [...uploads(req).map(save), ...arr(p['file_urls[]'])], gid = int(p.group_id ?? p.key_group_id), pid = int(p.page_id ?? p.key_page_id);
  const sid = p.live_stream_session_id || null;
  if (!String(p.body || '').trim() && !urls.length && !sid && !p.link) fail(422, 'The post is empty.');
  // with post_id: an edit of one's own post, which changes in place (its place, time, views, group or page stay)
  const old = p.post_id && (db.posts.find(y => y.post_id == p.post_id && y.author_id == u.id && !y.deleted) || fail(404, 'Post not found'));
  const x = { post_id: old ? old.post_id : nid('post'), author_id: u.id, body: p.body || '', at: Date.now(), views: 0, color: p.post_type_color_code || p.color_code || '',
    privacy_type: p.privacy_option || p.privacy_type || p.privacy || 'public', group_id: gid > 0 ? gid : null, page_id: pid > 0 ? pid : null,
    location: p.location || '', link: p.link || null, link_title: p.link_title || null, link_meta: p.link_meta || null, link_image: p.link_image || null,
    language_id: int(p.language_id) || u.language_id, live_stream_session_id: sid, live_stream_url: sid && `${base}/hls/${sid}.m3u8`,
    live_stream_thumbnail_url: p.live_stream_thumbnail_url || null, contact_group_ids: arr(p['contact_group_ids[]'] ?? p.contact_group_ids).map(Number) };
  x.files = urls.map((url, i) => { const k = fileKind(url), f = stored(url), th = p[`thumbnails[${i}]`] || (k === 'image' ? url : '');
    return { id: nid('file'), post_id: x.post_id, file_type: k, file_path: url, thumbnail_path: th, thumbnail: th,
      language_id: langAt(p, i) || x.language_id, processing_status: 'done', has_correct_file_path: 1,
      has_speech_to_text: 0, speech_to_text: null, file_translation_link: null, original_name: f?.originalname || url.split('/').pop(),
      size: f?.size ?? null, created_at: stamp(x.at), updated_at: stamp(x.at) } });
  x.post_type = p.post_type || (sid ? 'livestream' : x.files.length > 1 ? 'gallery' : x.files.length ? x.files[0].file_type : 'post');
  if (old) return item(Object.assign(old, x, { at: old.at, views: old.views, group_id: old.group_id, page_id: old.page_id, post_type: old.shared_post_id ? old.post_type : x.post_type }), u);
  db.posts.push(x);
  if (sid) friendsOf(u.id).forEach(f => notify(f, u, 'live_stream_NOTIFICATION', x.post_id));
  return item(x, u);
});
api('', (p, u, req) => ({ identifier: p.identifier || null, chatId: p.chatId || null, files: uploads(req).map(f => ({ url: save(f), type: kindOf(f.mimetype), duration: p.duration || null })) }));
api('test/full_response', (p, u, req) => ({ fields: p, files: (req.files || []).map(f => ({ field: f.fieldname, name: f.originalname, type: f.mimetype, size: f.size })) }));
api('post', (p, u) => {
  const x = db.posts.find(y => y.post_id == p.post_id && !y.deleted) || fail(404, 'Post not found');
  if (x.author_id != u.id && !db.groups.some(g => g.id == x.group_id && g.admin_id == u.id)) fail(403, 'You can only delete your own posts');
  x.deleted = true; db.saved = db.saved.filter(s => s.post_id != x.post_id);
  return null;
});
api('post/save', (p, u) => { const x = findPost(p.post_id, u); let s = db.saved.find(y => y.user_id == u.id && y.post_id == x.post_id);
  if (!s) db.saved.push(s = { id: nid('saved'), user_id: u.id, post_id: x.post_id }); return { saved_item_id: s.id } });
// the saved list's unsave sends the post's id as saved_item_id
api('saved/unsave', (p, u) => { db.saved = db.saved.filter(s => !(s.user_id == u.id && s.post_id == (p.post_id ?? p.saved_item_id))); return null });
api('post/hide', (p, u) => { const x = findPost(p.post_id, u); if (!isHidden(x, u)) db.hidden.push({ user_id: u.id, post_id: x.post_id }); return null });
api('post/unhide', (p, u) => { db.hidden = db.hidden.filter(h => !(h.user_id == u.id && h.post_id == p.post_id)); return null });
api('post/hide_of_author', (p, u) => { user(p.user_id) || fail(404, 'User not found');
  if (!db.hiddenAuthors.some(h => h.user_id == u.id && h.author_id == p.user_id)) db.hiddenAuthors.push({ user_id: u.id, author_id: Number(p.user_id) }); return null });
api('post/unhide_of_author', (p, u) => { db.hiddenAuthors = db.hiddenAuthors.filter(h => !(h.user_id == u.id && h.author_id == p.user_id));
  db.hidden = db.hidden.filter(h => !(h.user_id == u.id && db.posts.find(x => x.post_id == h.post_id)?.author_id == p.user_id)); return null });
api('post/report', (p, u) => { findPost(p.report_post_id ?? p.post_id, u); db.reports.push({ kind: 'post', by: u.id, ...p, at: Date.now() }); return null });
api('comment/report', (p, u) => { db.comments.find(c => c.id == p.comment_id) || fail(404, 'Comment not found'); db.reports.push({ kind: 'comment', by: u.id, ...p, at: Date.now() }); return null });
api('report/profile', (p, u) => { user(p.reported_profile_id) || fail(404, 'User not found'); db.reports.push({ kind: 'profile', by: u.id, ...p, at: Date.now() }); return null });
api('post/share_post', (p, u) => {
  const o = findPost(p.shared_post_id, u), src = o.shared_post_id ? db.posts.find(x => x.post_id == o.shared_post_id) || o : o;
  const x = { post_id: nid('post'), author_id: u.id, body: p.body || '', at: Date.now(), views: 0, color: '', post_type: 'shared', files: [],
    privacy_type: p.privacy_option || 'public', group_id: int(p.group_id), page_id: int(p.page_id), location: '', language_id: u.language_id,
    shared_post_id: src.post_id, contact_id: int(p.contact_id) };
  db.posts.push(x);
  notify(src.author_id, u, 'new_post_share_NOTIFICATION', src.post_id);
  return item(x, u);
});
const reactors = type => (p, u) => { const x = findPost(p.post_id, u), ofUser = id => { const o = user(id); return { ...pub(o), profile_image_thumbnail: o.profile_image } };
  return type === 'shares' ? db.posts.filter(y => y.shared_post_id == x.post_id && !y.deleted).map(y => ({ id: y.post_id, user_id: y.author_id, post_id: x.post_id, type: 'share', user: ofUser(y.author_id) }))
    : db.reactions.filter(r => r.post_id == x.post_id && /dislike/.test(r.type) === (type === 'dislikes')).map(r => ({ ...r, user: ofUser(r.user_id) })) };
api('post/likes', reactors('likes')); api('post/dislikes', reactors('dislikes')); api('post/shares', reactors('shares'));
api('react', (p, u) => {
  const x = findPost(p.post_id, u), type = p.type || 'like_simple_like', r = db.reactions.find(y => y.post_id == x.post_id && y.user_id == u.id);
  let created = true;
  if (r && r.type === type) { db.reactions = db.reactions.filter(y => y !== r); created = false }
  else if (r) r.type = type;
  else { db.reactions.push({ id: nid('reaction'), post_id: x.post_id, user_id: u.id, type });
    notify(x.author_id, u, /dislike/.test(type) ? 'new_dislike_NOTIFICATION' : 'new_like_NOTIFICATION', x.post_id) }
  const it = item(x, u);
  return { type, created, post_id: x.post_id, post_counts: { simple_like_count: it.simple_like_count, simple_dislike_count: it.simple_dislike_count, reactionTypes: it.reactionsTypes, isReaction: it.isReaction } };
});
api('getComments', (p, u) => { const x = findPost(p.post_id, u), start = int(p.starting_point_id), reply = int(p.in_reply_to_id);
  return db.comments.filter(c => c.post_id == x.post_id && (c.in_reply_to_id || null) === (reply || null) && (!start || c.id < start)).slice(-10).map(c => comment(c, u)) });
api('comment', (p, u, req) => {
  if (req.method === 'DELETE') {
    const c = db.comments.find(y => y.id == p.comment_id) || fail(404, 'Comment not found');
    if (c.user_id != u.id && db.posts.find(x => x.post_id == c.post_id)?.author_id != u.id) fail(403, 'You can only delete your own comments');
    db.comments = db.comments.filter(y => y !== c && y.in_reply_to_id != c.id);
    return null;
  }
  const files = uploads(req).map(f => { const url = save(f), k = kindOf(f.mimetype || f.originalname);
    return { id: nid('commentfile'), file_type: k, file_path: url, url, original_url: url, thumbnail_url: k === 'image' ? url : null,
      size: String(f.size), original_name: f.originalname, is_snapshot: 0, created_at: stamp(), updated_at: stamp() } });
  if (p.comment_id) {
    const c = db.comments.find(y => y.id == p.comment_id && y.user_id == u.id) || fail(404, 'Comment not found');
    Object.assign(c, { body: p.body ?? c.body, updated: Date.now() }, files.length ? { files } : {});
    return comment(c, u);
  }
  const x = findPost(p.post_id, u);
  if (!String(p.body || '').trim() && !files.length) fail(422, 'The comment is empty.');
  const c = { id: nid('comment'), post_id: x.post_id, user_id: u.id, body: p.body || '', identifier: p.identifier || null, in_reply_to_id: int(p.in_reply_to_id) || null,
    language_id: int(p.file_language_id) || u.language_id, at: Date.now(), updated: Date.now(), files, audio: files.find(f => f.file_type === 'audio')?.url || null };
  files.forEach(f => f.comment_id = c.id);
  db.comments.push(c);
  notify(x.author_id, u, 'new_comment_NOTIFICATION', x.post_id);
  return { ...comment(c, u), identifier: c.identifier }; // only the answer to the sender names it: a listed comment with one shows as still posting
});
api('comment/like_dislike', (p, u) => {
  const c = db.comments.find(y => y.id == p.comment_id) || fail(404, 'Comment not found'), r = db.commentReactions.find(y => y.comment_id == c.id && y.user_id == u.id);
  if (r && r.type === p.type) db.commentReactions = db.commentReactions.filter(y => y !== r);
  else if (r) r.type = p.type; else db.commentReactions.push({ comment_id: c.id, user_id: u.id, type: p.type || 'like' });
  return comment(c, u);
});
api('post/listen_as_file', (p, u) => { const x = findPost(p.post_id, u), f = x.files.find(y => y.file_type === 'audio') || fail(404, 'No audio for this post'); return { file_url: f.file_path } });
const postFile = (id, u) => db.posts.filter(x => canSee(x, u)).flatMap(x => x.files).find(f => f.id == id) || fail(404, 'File not found');
api('post_file/transcript', (p, u) => { const f = postFile(p.post_file_id ?? p.id ?? p.file_id, u); return { transcript: f.speech_to_text || '', translated_transcript: f.speech_to_text || '' } });
api('meta/gifs', p => { const t = (p.title || '').toLowerCase();
  return Object.entries(db.files).filter(([n, f]) => f.mimetype === 'image/gif' && (f.originalname || '').toLowerCase().includes(t)).map(([n, f], i) => ({ id: i + 1, gif_path: `${base}/files/${n}`, title: f.originalname })) });

// stories and clips
api('stories/upload_file', (p, u, req) => { const f = uploads(req)[0] || fail(422, 'The file field is required.'), th = (req.files || []).find(x => x.fieldname === 'thumbnail');
  const url = save(f); return { file_url: url, thumbnail_url: th ? save(th) : kindOf(f.mimetype) === 'image' ? url : '' } });
api('stories/create', (p, u) => {
  const made = [], add = (path, thumb, i) => { const s = { id: nid('story'), user_id: u.id, body: p.body || '', path, thumbnail: thumb || (path && fileKind(path) === 'image' ? path : ''),
    post_type: p.post_type || (path ? fileKind(path) : 'post'), color: p.color_code || p.background_color || p.overlay_color || null,
    language_id: langAt(p, i) || u.language_id, views: [], at: Date.now() }; db.stories.push(s); made.push(story(s, u)) };
  for (let i = 0; p[`files[${i}]`]; i++) add(p[`files[${i}]`], p[`thumbnails[${i}]`], i);
  arr(p['files[]']).forEach((f, i) => add(f, arr(p['thumbnails[]'])[i], i));
  if (!made.length) { if (!String(p.body || '').trim()) fail(422, 'The story is empty.'); add(null, null, 0) }
  return made;
});
const storiesOf = (sec, u) => db.stories.filter(s => sec === 'my_stories' ? s.user_id == u.id : sec === 'contact_stories' ? isFriend(u.id, s.user_id) : !blocked(u.id, s.user_id));
api('stories/search', (p, u) => { const start = int(p.starting_point_id);
  return storiesOf(p['filters[section_type]'] || 'all_stories', u).filter(s => !start || s.id < start).sort((a, b) => b.id - a.id).slice(0, 20).map(s => story(s, u)) });
api('stories/by_sections', (p, u) => Object.fromEntries(['my_stories', 'contact_stories', 'all_stories'].map(k => [k, storiesOf(k, u).slice(-20).reverse().map(s => story(s, u))])));
const storyOf = p => db.stories.find(s => s.id == (p.story_id ?? p.id ?? p.post_id)) || fail(404, 'Story not found');
api('stories/transcript', p => { const s = storyOf(p); return { transcript: '', transcript_translated: '', language_id: String(s.language_id) } }); // no speech-to-text here
api('stories/translate_story', (p, u) => { const s = storyOf(p); if (!s.views.includes(u.id)) s.views.push(u.id); return { url: s.path } });
const bySection = (kind, names) => (p, u) => {
  const seen = db.posts.filter(x => canSee(x, u) && !isHidden(x, u)), pick = f => seen.filter(f).flatMap(x => x.files.filter(y => y.file_type === kind).map(y => media(y, x)));
  const likes = x => db.reactions.filter(r => r.post_id == x.post_id).length;
  return Object.fromEntries(names.map((n, i) => [n, [() => [], () => pick(x => isFriend(u.id, x.author_id)), () => pick(x => x.author_id != u.id && !isFriend(u.id, x.author_id)),
    () => [...seen].sort((a, b) => likes(b) - likes(a)).flatMap(x => pick(y => y === x)), () => pick(x => user(x.author_id).city && user(x.author_id).city === u.city)][i]()]));
};
api('videos/by_sections', bySection('video', ['tagged_videos', 'contact_videos', 'suggested_videos', 'popular_in_region', 'nearby_videos']));
api('images/by_sections', bySection('image', ['tagged_images', 'contact_images', 'suggested_images', 'popular_in_region', 'nearby_images']));

// profile and about
const target = (p, u) => int(p.user_id) ? user(p.user_id) || fail(404, 'User not found') : u;
api('profile/basic', (p, u) => ({ firstname: u.firstname, lastname: u.lastname, email: u.email, profile_image: u.profile_image, cover_image: u.cover_image, language_id: u.language_id, auto_translate: u.auto_translate }));
api('profile/about', (p, u) => profile(target(p, u), u));
api('profile/update', (p, u, req) => {
  for (const k of ['firstname', 'lastname', 'about_me', 'address1', 'city', 'country_code', 'dob', 'email', 'gender', 'phone', 'pronoun', 'dob_privacy', 'phone_privacy'])
    if (p[k] !== undefined) u[k] = k === 'email' ? String(p[k]).toLowerCase() : p[k];
  for (const k of ['city_id', 'country_id', 'state_id', 'language_id']) if (p[k] !== undefined) u[k] = int(p[k]);
  if (p['language_ids[]'] !== undefined) u.languages = arr(p['language_ids[]']).map(Number);
  if (p.enable_auto_translate !== undefined) u.auto_translate = int(p.enable_auto_translate);
  for (const f of req.files || []) if (/^(profile_image|cover_image)$/.test(f.fieldname)) u[f.fieldname] = save(f);
  if (p.avatar) u.profile_image = `${base}/files/${p.avatar}`; // one of the app's avatars, chosen after sign-up
  return profile(u, u);
});
api('user/interests/update', (p, u) => { u.interests = arr(p['interest_id[]']).map(Number); return TOPICS.filter(t => u.interests.includes(t.id)).map(t => ({ ...t, isSeleted: true })) });
api('meta/interests', (p, u) => { const o = target(p, u); return TOPICS.map(t => ({ ...t, isSeleted: o.interests.includes(t.id) })) });
function about(name, list, make) {
  api(`user/${name}/create`, (p, u) => { const r = { id: nid(name), ...make(p) }; u[list].push(r); return r });
  api(`user/${name}/update`, (p, u) => { const r = u[list].find(x => x.id == p.id) || fail(404, 'Not found'); Object.assign(r, make({ ...r, ...p })); return r });
  api(`user/${name}/delete`, (p, u) => { const n = u[list].length; u[list] = u[list].filter(x => x.id != p.id); if (n === u[list].length) fail(404, 'Not found'); return null });
}
about('works', 'works', p => ({ title: p.title, company: p.company, city: p.city, country_id: int(p.country_id), description: p.description || '',
  employment_status: int(p.employment_status) || 0, start_date: day(p.start_date), end_date: day(p.end_date), address: p.city || '' }));
about('education', 'institutes', p => ({ name: p.name, degree_title: p.degree_title, graduation_date: day(p.graduation_date), city_name: p.city ?? p.city_name,
  country_id: int(p.country_id), address: p.city ?? p.city_name ?? '' }));
about('places', 'places', p => ({ place: p.place, city: p.city, country_id: int(p.country_id), address: [p.place, p.city].filter(Boolean).join(', ') }));
api('meta/countries', () => COUNTRIES, true);
api('meta/states_of_country', p => { const c = COUNTRIES.find(x => x.id == p.country_id) || fail(404, 'Country not found');
  return SUBS.filter(s => !s.parent && s.code.startsWith(c.code + '-')).map(s => ({ id: s.id, name: s.name, country_id: c.id })) }, true);
api('meta/cities_of_state', p => { const s = SUBS.find(x => x.id == p.state_id) || fail(404, 'State not found'), [cc, code] = s.code.split('-');
  return SUBS.filter(x => x.parent === code && x.code.startsWith(cc + '-')).map(x => ({ id: x.id, name: x.name, code: x.code })) }, true);
api('meta/languages', () => LANGS, true);
// family members and relationship (the About forms): the kinds offered, and the entries a user keeps
const FAMILY = ['Mother', 'Father', 'Sister', 'Brother', 'Daughter', 'Son', 'Aunt', 'Uncle', 'Niece', 'Nephew', 'Cousin', 'Grandmother',
  'Grandfather', 'Granddaughter', 'Grandson'].map((status, i) => ({ id: i + 1, status }));
const RELATIONSHIP = ['Single', 'In a relationship', 'Engaged', 'Married', 'In a civil union', 'In a domestic partnership',
  'In an open relationship', "It's complicated", 'Separated', 'Divorced', 'Widowed'].map((status, i) => ({ id: i + 1, status }));
const partnerships = [];
const partnership = (r, kinds) => ({ partnership_id: r.id, statusApproval: 1, statusId: r.status_id, statusDescription: kinds.find(k => k.id == r.status_id)?.status,
  relationshipCreationDate: r.date ? new Date(r.date).toISOString().slice(0, 10).split('-').reverse().map((x, i) => i === 1 ? 'JanFebMarAprMayJunJulAugSepOctNovDec'.substr(3 * x - 3, 3) : x).join('-') : null,
  privacy_status: r.privacy, user: pub(user(r.user_id)) });
const partnersOf = (o, kind) => partnerships.filter(r => r.by == o.id && r.kind === kind).map(r => partnership(r, kind === 'family' ? FAMILY : RELATIONSHIP));
api('meta/family_relations', () => FAMILY, true);
api('meta/relationship_statuses', () => RELATIONSHIP, true);
for (const [kind, kinds] of [['family', FAMILY], ['relationship', RELATIONSHIP]]) api(`user/${kind}/save`, (p, u) => {
  const o = user(p.user_id) || fail(404, 'User not found'), st = kinds.find(k => k.id == p.status_id) || fail(422, 'Please choose a status');
  const r = int(p.partnership_id) ? partnerships.find(x => x.id == p.partnership_id && x.by == u.id) || fail(404, 'Not found') : { id: nid('partnership'), by: u.id, kind };
  if (!r.user_id) partnerships.push(r);
  Object.assign(r, { user_id: o.id, status_id: st.id, privacy: p.privacy_status || 'Public', date: p.relationship_creation_date || r.date || null });
  return partnersOf(u, kind);
});
const fileRows = (kind, p, u) => db.posts.filter(x => x.author_id == target(p, u).id && canSee(x, u) && x.files.some(f => f.file_type === kind))
  .map(x => ({ ...item(x, u), author_id: String(x.author_id), post_files: x.files.filter(f => f.file_type === kind) }));
api('profile/photos', (p, u) => fileRows('image', p, u));
api('profile/videos', (p, u) => fileRows('video', p, u));

// friends, contacts, blocking
// contact groups: the app only reads them; each user's friends make one group, "Friends" (its id is the user's id)
const contactGroups = u => friendsOf(u.id).length ? [{ id: u.id, title: 'Friends', members: friendsOf(u.id) }] : [];
api('contacts', (p, u) => (p.contact_group_id ? contactGroups(u).find(g => g.id == p.contact_group_id)?.members || [] : friendsOf(target(p, u).id)).map(id => contact(user(id), u)));
api('contact_groups', (p, u) => contactGroups(u).map(({ id, title }) => ({ id, title })));
api('user/friends', (p, u) => friendsOf(u.id).map(id => contact(user(id), u)));
// the chat's forward list: the friends as a bare list (each with its latest conversation)
A.all('/user/forward_conversation_list', (req, res) => { const u = userOf(req); res.status(u ? 200 : 401).json(u ? friendsOf(u.id).map(id => contact(user(id), u)) : []) });
api('contacts/remove_contact', (p, u) => { isFriend(u.id, p.friend_id) || fail(404, 'Not in your contacts'); unfriend(u.id, p.friend_id); return null });
api('user/send_friend_request', (p, u) => {
  const o = user(p.user_id) || fail(404, 'User not found');
  if (o.id === u.id || blocked(u.id, o.id)) fail(422, 'You cannot send a friend request to this user');
  if (isFriend(u.id, o.id)) fail(422, 'You are already friends');
  const back = pending(o.id, u.id);
  if (back) { db.requests = db.requests.filter(r => r !== back); db.friends.push({ a: u.id, b: o.id }); notify(o.id, u, 'friend_request_accepted', null) }
  else if (!pending(u.id, o.id)) { db.requests.push({ id: nid('request'), from: u.id, to: o.id, at: Date.now() }); notify(o.id, u, 'new_friend_request', null) }
  return { result: true };
});
api('user/accept_friend_request', (p, u) => { const r = pending(p.user_id, u.id) || fail(404, 'No friend request from this user');
  db.requests = db.requests.filter(x => x !== r); db.friends.push({ a: r.from, b: u.id }); notify(r.from, u, 'friend_request_accepted', null); return null });
api('user/reject_friend_request', (p, u) => { const r = pending(p.user_id, u.id) || pending(u.id, p.user_id) || fail(404, 'No friend request'); db.requests = db.requests.filter(x => x !== r); return null });
api('user/block_user', (p, u) => { const o = user(p.user_id) || fail(404, 'User not found');
  if (!appBlock(u.id, o.id)) db.blocks.push({ id: nid('block'), by: u.id, user_id: o.id, at: Date.now() }); unfriend(u.id, o.id);
  db.requests = db.requests.filter(r => !((r.from == u.id && r.to == o.id) || (r.from == o.id && r.to == u.id))); return null });
api('user/blocked_users', (p, u) => db.blocks.filter(b => b.by == u.id).map(b => { const o = user(b.user_id); return { id: b.id, user_id: o.id, firstname: o.firstname, lastname: o.lastname, profile_image: o.profile_image, name: full(o) } }));
api('user/unblock_user', (p, u) => { blocks(u.id, p.user_id) || fail(404, 'User is not blocked'); db.blocks = db.blocks.filter(b => !(b.by == u.id && b.user_id == p.user_id)); return { result: 'unblocked' } });
api('search/people_nearby', (p, u) => {
  const lat = +(p['filters[latitude]'] ?? u.lat), lon = +(p['filters[longitude]'] ?? u.long), r = +(p.circle_radius || 50), g = p['filters[gender]'];
  const km = o => { const d = Math.PI / 180, a = Math.sin((o.lat - lat) * d / 2) ** 2 + Math.cos(lat * d) * Math.cos(o.lat * d) * Math.sin((o.long - lon) * d / 2) ** 2; return 12742 * Math.asin(Math.sqrt(a)) };
  const ints = arr(p.interset_ids).join(',').split(',').map(Number).filter(Boolean); // 0: no interest picked
  return db.users.filter(o => o.id !== u.id && !blocked(u.id, o.id) && isFinite(o.lat) && isFinite(lat) && km(o) <= r && (!g || g === 'all' || o.gender === g)
    && (!ints.length || ints.some(i => o.interests.includes(i)))).map(o => ({ ...person(o, u), distance_in_km: String(Math.round(km(o) * 10) / 10), lat: String(o.lat), longitude: String(o.long) }));
});
api('referral-email/send', (p, u) => { const emails = arr(p.emails).filter(e => e && e.email); if (!emails.length) fail(422, 'The emails field is required.');
  emails.forEach(e => db.invites.push({ by: u.id, ...e, group_id: int(p.group_id), page_id: int(p.page_id), at: Date.now() })); return { sent: emails.length } });

// notifications and search
// friends' birthdays from their dob (YYYY-MM-DD...): today, tomorrow, later this month, then the next eleven months
api('user/birthdays', (p, u) => {
  const now = new Date(), today = new Date(now.getFullYear(), now.getMonth(), now.getDate()), DAY = 86400000;
  const rows = friendsOf(u.id).map(user).filter(o => /^\d{4}-\d{2}-\d{2}/.test(o.dob || '')).map(o => {
    const [y, m, d] = o.dob.slice(0, 10).split('-').map(Number);
    let next = new Date(today.getFullYear(), m - 1, d); if (next < today) next = new Date(today.getFullYear() + 1, m - 1, d);
    return { next, item: { id: o.id, profile_image: o.profile_image, firstname: o.firstname, lastname: o.lastname,
      formatted_date: next.toLocaleDateString('en', { month: 'long', day: 'numeric' }), user_age: next.getFullYear() - y } } }).sort((a, b) => a.next - b.next);
  const days = r => Math.round((r.next - today) / DAY), sameMonth = r => r.next.getMonth() === today.getMonth() && r.next.getFullYear() === today.getFullYear();
  const later = rows.filter(r => days(r) > 1 && !sameMonth(r)), months = [...new Set(later.map(r => r.next.getMonth() + 1))];
  return { todayBirthday: rows.filter(r => days(r) === 0).map(r => r.item), tomorrow_bithday: rows.filter(r => days(r) === 1).map(r => r.item),
    current_month_birthday: rows.filter(r => days(r) > 1 && sameMonth(r)).map(r => r.item),
    monthlyBirthday: months.map(m => ({ month: m, birthdays: later.filter(r => r.next.getMonth() + 1 === m).map(r => r.item) })) };
});
// friend suggestions are friends of friends, less those the user took off the list
const removedSuggestions = [];
api('user/remove_suggestion', (p, u) => { const o = user(p.remove_id) || fail(404, 'User not found');
  if (!removedSuggestions.some(r => r.by == u.id && r.user_id == o.id)) removedSuggestions.push({ by: u.id, user_id: o.id }); return null });
api('notifications/get_all', (p, u) => {
  const mine = db.notifications.filter(n => n.user_id == u.id && !blocked(u.id, n.sender_id)).reverse();
  const reqs = db.requests.filter(r => r.to == u.id).map(r => mine.find(n => n.type === 'new_friend_request' && n.sender_id == r.from)).filter(Boolean);
  const other = mine.filter(n => n.type !== 'new_friend_request'), dayAgo = Date.now() - 86400000;
  const suggest = [...new Set(friendsOf(u.id).flatMap(friendsOf))].filter(id => id != u.id && !isFriend(u.id, id) && !blocked(u.id, id) && !pending(u.id, id)
    && !removedSuggestions.some(r => r.by == u.id && r.user_id == id))
    .map(id => { const o = user(id); return { ...pub(o), id: String(o.id), mutualFriends: friendsOf(o.id).filter(f => isFriend(u.id, f)).map(f => ({ ...pub(user(f)), id: String(f) })) } });
  return { contact_notifications: reqs.map(noticeData), other_notifications: other.map(noticeData), suggested_contacts: suggest,
    notification_categories: { new: other.filter(n => n.at > dayAgo).map(noticeData), earlier: other.filter(n => n.at <= dayAgo).map(noticeData) } };
});
api('notifications/mark-seen', (p, u) => { db.notifications.forEach(n => { if (n.user_id == u.id) n.is_seen = 1 }); return null });
api('notification-panel/set-last-clicked-time', (p, u) => { u.notifications_clicked_at = stamp(); return null });
api('search/all', (p, u) => {
  const q = String(p.query || '').toLowerCase(), has = s => String(s || '').toLowerCase().includes(q), n = int(p.per_page) || 10, start = int(p.starting_point_id);
  return { posts: feed(db.posts.filter(x => canSee(x, u) && !isHidden(x, u) && has(x.body)), { starting_point_id: start, per_page: n }, u),
    users: db.users.filter(o => o.id !== u.id && !blocked(u.id, o.id) && (has(full(o)) || has(o.username) || has(o.email))).slice(0, n).map(o => person(o, u)),
    groups: db.groups.filter(g => (g.visibility === 0 || g.members.includes(u.id)) && (has(g.name) || has(g.description))).slice(0, n).map(g => groupOf(g, u)),
    pages: db.pages.filter(g => has(g.title) || has(g.description)).slice(0, n).map(g => pageOf(g, u)) };
});

// groups, pages, competitions, town hall
const group = id => db.groups.find(g => g.id == id) || fail(404, 'Group not found');
const page = id => db.pages.find(g => g.id == id) || fail(404, 'Page not found');
const slug = s => String(s).toLowerCase().replace(/[^a-z0-9]+/g, '-').replace(/^-|-$/g, '');
api('group/list', (p, u) => ({ my_groups: db.groups.filter(g => g.admin_id == u.id).map(g => groupOf(g, u)),
  joined_groups: db.groups.filter(g => g.admin_id != u.id && g.members.includes(u.id)).map(g => groupOf(g, u)),
  suggested_groups: db.groups.filter(g => !g.members.includes(u.id) && g.visibility === 0).map(g => groupOf(g, u)), categories: TOPICS.map(t => ({ ...t, image_path: '' })) }));
api('group/search', (p, u) => { const c = int(p.category_id ?? p.group_category_id ?? p.category); return db.groups.filter(g => (!c || g.category_id == c) && (g.visibility === 0 || g.members.includes(u.id))).map(g => groupOf(g, u)) });
api('group/create', (p, u) => {
  if (!String(p.group_name || '').trim()) fail(422, 'The group name field is required.');
  const g = { id: nid('group'), name: p.group_name, description: p.description || '', category_id: int(p.group_category_id), privacy: int(p.group_privacy) ?? 1,
    visibility: int(p.group_visibility) ?? 0, // the app's 0: visible to everyone, 1: hidden
    admin_id: u.id, members: [u.id], at: Date.now() };
  g.url_slug = `${slug(g.name)}-${g.id}`; db.groups.push(g); return groupOf(g, u);
});
api('group/members', (p, u) => { const g = group(p.group_id); return g.members.map(id => { const o = user(id);
  return { id, user_id: id, group_id: g.id, is_member: 1, role_id: g.admin_id == id ? 'admin' : 'member', is_follower: 1, is_admin: g.admin_id == id ? 1 : 0,
    created_at: stamp(g.at), firstname: o.firstname, lastname: o.lastname, profile_image: o.profile_image, email: o.email, is_blocked: blocked(u.id, id) } }) });
api('group/members/join', (p, u) => { const g = group(p.group_id); if (!g.members.includes(u.id)) g.members.push(u.id); return groupOf(g, u) });
api('group/members/leave', (p, u) => { const g = group(p.group_id), id = int(p.user_id) || u.id;
  if (id !== u.id && g.admin_id != u.id) fail(403, 'Only the admin can remove members');
  g.members = g.members.filter(m => m != id); if (g.admin_id == id) g.admin_id = g.members[0] || null; return groupOf(g, u) });
api('page/list', (p, u) => ({ my_pages: db.pages.filter(g => g.admin_id == u.id).map(g => pageOf(g, u)),
  liked_pages: db.pages.filter(g => g.admin_id != u.id && g.likes.includes(u.id)).map(g => pageOf(g, u)),
  suggested_pages: db.pages.filter(g => g.admin_id != u.id && !g.likes.includes(u.id)).map(g => pageOf(g, u)) }));
api('page/categories_meta', () => TOPICS.map(t => ({ ...t, parent_id: null })));
api('page/create', (p, u) => {
  if (!String(p.page_title || '').trim()) fail(422, 'The page title field is required.');
  const g = { id: nid('page'), title: p.page_title, description: p.description || '', categories: arr(p['page_category_ids[]']).map(Number), admin_id: u.id, likes: [], at: Date.now() };
  g.url_slug = `${slug(g.title)}-${g.id}`; db.pages.push(g); return pageOf(g, u);
});
api('page/likes', (p, u) => page(p.page_id).likes.map(id => { const o = user(id); return { user_id: id, firstname: o.firstname, lastname: o.lastname, profile_image: o.profile_image } }));
api('page/likes/like_page', (p, u) => { const g = page(p.page_id); if (!g.likes.includes(u.id)) g.likes.push(u.id); return pageOf(g, u) });
api('page/likes/unlike_page', (p, u) => { const g = page(p.page_id); g.likes = g.likes.filter(id => id != u.id); return pageOf(g, u) });
const competition = id => db.competitions.find(c => c.id == id) || fail(404, 'Competition not found');
api('competitions', (p, u) => db.competitions.map(c => ({ ...c, participants: undefined, has_joined: c.participants.includes(u.id), now: stamp() })));
const entry = (c, u) => ({ id: String(c.id), user_id: String(u.id), competition_id: String(c.id), deleted_at: null, created_at: stamp(), updated_at: stamp() });
api('competitions/:id/join', (p, u, req) => { const c = competition(req.params.id); if (c.participants.includes(u.id)) fail(422, 'You are already subscribed'); c.participants.push(u.id); return entry(c, u) });
api('competitions/:id/leave', (p, u, req) => { const c = competition(req.params.id); c.participants = c.participants.filter(id => id != u.id); return entry(c, u) });
api('competitions/:id/leader-board', (p, u, req) => { const c = competition(req.params.id);
  const board = c.participants.map(id => { const o = user(id); return { user_id: String(id), name: full(o), profile_image: o.profile_image, city: o.city, country: null,
    score: String(db.posts.filter(x => x.author_id == id && x.at >= Date.parse(c.from_date)).length) } }).sort((a, b) => b.score - a.score).map((r, i) => ({ ...r, rank: String(i + 1) }));
  return { leaderBoard: board, myScore: board.find(r => r.user_id == u.id) || null, totalParticipants: String(board.length) } });
api('competitions/:id/activities/list', (p, u, req) => competition(req.params.id).activities);
// the admin panel's competition form (the app only reads competitions): prizes[] titles, activities[] as "name:points"
api('admin/competitions/create', (p, u) => { if (!String(p.name || '').trim()) fail(422, 'The name field is required.');
  const c = { id: nid('competition'), name: p.name, banner: p.banner || '', short_description: p.short_description || '', description: p.description || '',
    happening: p.happening || 'ongoing', from_date: day(p.from_date) || stamp(), to_date: day(p.to_date) || stamp(Date.now() + 30 * 864e5), button_state: 0, participants: [],
    prizes: arr(p['prizes[]']).map((title, i) => ({ id: i + 1, title })),
    activities: arr(p['activities[]']).map((a, i) => ({ id: i + 1, activity_name: a.split(':')[0], points: int(a.split(':')[1]) || 0 })) };
  db.competitions.push(c); return { ...c, participants: undefined } });
// the user's country, state, county and city (id 0: not known), each with the last website added for it
const place = (kind, id, name, code) => ({ id: id || 0, name: name || '', code: code || '', created_at: stamp(0), updated_at: stamp(0),
  website_url: id && db.websites.filter(w => w[kind + '_id'] == id).map(w => w.url).pop() || null });
api('town_hall/get_data', (p, u) => { const c = COUNTRIES.find(x => x.id == (p.country_id ?? u.country_id));
  return { country: place('country', c?.id, c?.name, c?.code), state: place('state', u.state_id, SUBS.find(x => x.id == u.state_id)?.name), county: place('county', u.county_id), city: place('city', u.city_id, u.city) } });
api('town_hall/add_website', (p, u) => { if (!/^https?:\/\//.test(p.url || '')) fail(422, 'The url format is invalid.');
  if (![p.country_id, p.state_id, p.county_id, p.city_id].some(int)) fail(422, 'The place is not known.');
  db.websites.push({ by: u.id, url: p.url, country_id: int(p.country_id), state_id: int(p.state_id), county_id: int(p.county_id), city_id: int(p.city_id) }); return null });
api('messages/listen_as_file', (p, u) => { const m = db.messages.find(x => x.id == p.message_id && !x.deleted) || fail(404, 'Message not found');
  const c = db.conversations.find(x => x.id == m.conversation_id); if (!c.members.includes(u.id)) fail(403, 'Not a member');
  return { file_url: m.audio || m.files.find(f => f.post_type === 'audio')?.url || fail(404, 'No audio for this message') } });

// chat REST (base /chat/, paths api/...)
const C = express.Router(), chat = (paths, fn) => route(C, paths, fn);
app.use('/chat', C);
const conv = (id, u) => { const c = db.conversations.find(x => x.id == id) || fail(404, 'Conversation not found');
  if (!c.members.includes(u.id) && !c.left.includes(u.id)) fail(403, 'Not a member of this conversation'); return c };
chat('api/conversations', (p, u, req) => {
  const since = p.last_updated ? Date.parse(p.last_updated) : 0, one = req.query.fetch_one == 1, id = p.convo_id;
  const list = db.conversations.filter(c => (c.members.includes(u.id) || c.left.includes(u.id)) && (one ? c.id == id : c.updated > since)
    && (one || c.type === 'group' || visibleMsgs(c, u).length)).sort((a, b) => b.updated - a.updated);
  const n = int(p.per_page) || list.length || 1, pg = int(p.page) || 1;
  return list.slice((pg - 1) * n, pg * n).map(c => convo(c, u));
});
chat('api/conversation/create', (p, u) => {
  const ids = arr(p.member_ids).map(Number).filter(id => id !== u.id), type = p.conversation_type === 'group' ? 'group' : 'single';
  if (!ids.length || ids.some(id => !user(id))) fail(422, 'Unknown members');
  if (type === 'single' && blocked(u.id, ids[0])) fail(403, 'This user is blocked');
  const c = (type === 'single' && conversationWith(u.id, ids[0])) || newConversation(type, [u.id, ...ids.slice(0, type === 'single' ? 1 : undefined)], p.conversation_name, p.group_chat_image);
  if (io) ids.forEach(id => io.to('u' + id).emit('newUserAddedToConversation', convo(c, user(id))));
  return { conversation_id: c.id };
});
chat('api/conversation/local/delete/:id', (p, u, req) => { const c = conv(req.params.id, u); c.cleared[u.id] = Date.now(); return { conversation_id: c.id } });
chat('api/conversation/mute-unmute-notifications/:id', (p, u, req) => { const c = conv(req.params.id, u);
  c.muted = c.muted.filter(id => id !== u.id).concat(int(p.mute) ? [u.id] : []); return null });
// a chat opened for a contact with no conversation yet (id -1) asks too: it has no messages
chat('api/messages/:id', (p, u, req) => { if (!db.conversations.some(x => x.id == req.params.id)) return [];
  const c = conv(req.params.id, u), since = p.updated_at ? Date.parse(p.updated_at) : 0, start = int(req.query.starting_point_id);
  const ms = db.messages.filter(m => m.conversation_id == c.id && m.at > (c.cleared[u.id] || 0) && !m.deleted && m.updated > since && (!start || m.id < start));
  return ms.slice(-(int(p.per_page) || 50)).map(m => msg(m));
});
chat('api/upload-file/:id', (p, u, req) => { conv(req.params.id, u); const f = uploads(req)[0] || fail(422, 'The file field is required.'), url = save(f);
  return { file: { url, thumbnail_url: kindOf(f.mimetype) === 'image' ? url : null } } });
// the members hear what changed: the other field is sent empty (the app reads an empty one as unchanged)
const groupUpdate = (c, u, changed) => { if (c.type !== 'group' || !c.members.includes(u.id)) fail(403, 'Not a member of this group');
  const d = { new_group_name: '', new_group_image: '', ...changed, conversation_id: c.id }; c.updated = Date.now();
  if (io) c.members.forEach(id => io.to('u' + id).emit('groupConversationDataUpdated', d)); return d };
chat('api/update-group-chat-image', (p, u, req) => { const c = conv(p.conversation_id, u), f = uploads(req)[0] || fail(422, 'The file field is required.');
  c.image = save(f); groupUpdate(c, u, { new_group_image: c.image }); return { group_image: c.image } });
chat('api/update-group-chat-name/:id', (p, u, req) => { const c = conv(req.params.id, u);
  if (!String(p.new_group_chat_name || '').trim()) fail(422, 'The name is required.'); c.name = p.new_group_chat_name; groupUpdate(c, u, { new_group_name: c.name }); return null });
chat('api/generic_notifications', (p, u) => ({ notifications: db.notifications.filter(n => n.user_id == u.id).reverse().map(notice) }));

// media, streaming and translation servers: { status, message, data }
const svc = (path, fn) => app.all(path, (req, res) => {
  const u = userOf(req);
  if (!u) return res.status(401).json({ status: false, message: 'Unauthenticated', data: [] });
  try { res.json({ status: true, message: 'Success', ...fn(P(req), u, req) }) } catch (e) { if (typeof e.code !== 'number') throw e; res.json({ status: false, message: e.message, data: [] }) }
});
svc('/media/api/upload', (p, u, req) => { const fs = uploads(req); if (!fs.length) fail(422, 'No file');
  return { data: fs.map((f, i) => { const url = save(f); return { url, faster_upload: false, thumbnail: { url: kindOf(f.mimetype) === 'image' ? url : '', faster_upload: false },
    language_id: langAt(p, i) || u.language_id, order_id: i } }) } });
svc('/media/api/process-file', (p, u) => {
  const hashes = Object.keys(p).filter(k => /^hashes\[\d+\]$/.test(k)).map(k => p[k]).concat(arr(p['hashes[]']));
  const data = hashes.map(hash => ({ hash, success: Object.keys(db.files).some(n => n.startsWith(hash) || hash.endsWith(n)) }));
  if (io) io.to('u' + u.id).emit('user.' + u.id, { type: 'post_processed', data });
  return { data, meta: { code: 200, action: 'process-file' } };
});
svc('/streaming/api/save-stream-or-may-be-not', (p, u) => {
  const id = p.session_id ?? p.stream_id ?? p.live_stream_session_id ?? p.stream_name, s = db.streams[id] || fail(404, 'Stream not found');
  if (s.user_id != u.id) fail(403, 'Not your stream');
  Object.assign(s, { ended: Date.now(), saved: !/^(0|false|delete)$/i.test(p.save ?? p.action ?? p.type ?? '1') });
  if (!s.saved) db.posts.forEach(x => { if (x.live_stream_session_id == id) x.deleted = true });
  return { data: s };
});
const translated = (p, u) => ({ data: postFile(p.post_file_id, u).file_path });
svc('/translation/ajax/post-files/translate_video_apps', translated);
svc('/translation/ajax/post-files/translate_audio_apps', translated);

// weather: a clear-sky estimate from latitude, longitude and date (solar declination, day length)
app.all('/weather/forecastrss', (req, res) => {
  const p = P(req), lat = +p.lat || 0, lon = +p.lon || 0, d = Math.PI / 180, f = !/^c$/i.test(p.u || 'f');
  const at = t => { const doy = Math.floor((t - Date.UTC(new Date(t).getUTCFullYear(), 0, 0)) / 864e5), decl = 23.44 * Math.sin(2 * Math.PI * (284 + doy) / 365);
    const ha = Math.acos(Math.max(-1, Math.min(1, -Math.tan(lat * d) * Math.tan(decl * d)))) / d, mean = 27 - 0.45 * Math.abs(lat) + 0.35 * decl * Math.sign(lat || 1);
    const deg = c => Math.round(f ? c * 9 / 5 + 32 : c), hi = mean + ha / 30, lo = mean - 8 + ha / 60, c = (mean + 2 > 0 ? (ha > 90 ? [32, 'Sunny'] : [30, 'Partly Cloudy']) : [16, 'Snow']);
    const hm = h => { h = ((h % 24) + 24) % 24; const m = Math.round(h % 1 * 60); return `${Math.floor(h) % 12 || 12}:${String(m).padStart(2, '0')} ${h < 12 ? 'am' : 'pm'}` };
    return { hi: deg(hi), lo: deg(lo), now: deg((hi + lo) / 2), code: c[0], text: c[1], rise: hm(12 - lon / 15 - ha / 15), set: hm(12 - lon / 15 + ha / 15) } };
  const now = Date.now(), w = at(now);
  res.json({ location: { city: p.location || `${lat.toFixed(2)}, ${lon.toFixed(2)}`, region: '', woeid: 0, country: '', lat, long: lon, timezone: 'UTC' },
    current_observation: { wind: { chill: w.now, direction: 0, speed: 0 }, atmosphere: { humidity: 0, visibility: 0, pressure: 0, rising: 0 },
      astronomy: { sunrise: w.rise, sunset: w.set }, condition: { text: w.text, code: w.code, temperature: w.now }, pubDate: Math.floor(now / 1000) },
    forecasts: [...Array(10).keys()].map(i => { const t = now + i * 864e5, x = at(t);
      return { day: new Date(t).toUTCString().slice(0, 3), date: Math.floor(t / 1000), low: x.lo, high: x.hi, text: x.text, code: x.code } }) });
});

// RSS of public posts (news search and movie feeds), single post page, HLS playlists, files
const esc = s => String(s ?? '').replace(/[<>&'"]/g, c => `&#${c.charCodeAt(0)};`);
app.all(['/rss/search', '/rss/:name'], (req, res) => {
  const q = String(req.query.q || req.params.name || '').toLowerCase(), open = db.posts.filter(x => !x.deleted && x.privacy_type === 'public' && !x.group_id && x.body);
  const hits = open.filter(x => x.body.toLowerCase().includes(q)), list = (hits.length ? hits : open).slice(-30).reverse();
  res.type('application/rss+xml').send(`<?xml version="1.0" encoding="UTF-8"?><rss version="2.0"><channel><title>${esc(q)}</title><link>${base}/rss</link><description>${esc(q)}</description>${
    list.map(x => { const img = x.files.find(f => f.file_type === 'image')?.file_path || user(x.author_id).profile_image || '';
      return `<item><title>${esc(x.body.slice(0, 100))}</title><link>${base}/posts/${x.post_id}</link><pubDate>${new Date(x.at).toUTCString()}</pubDate><description>${esc(x.body)}</description><enclosure url="${esc(img)}"/></item>` }).join('')}</channel></rss>`);
});
app.get('/posts/:id', (req, res) => { const x = db.posts.find(y => y.post_id == req.params.id && !y.deleted && y.privacy_type === 'public');
  if (!x) return res.sendStatus(404); res.type('html').send(`<h3>${esc(full(user(x.author_id)))}</h3><p>${esc(x.body)}</p>`) });
// help pages the More tab and sign-up open (FAQ, privacy policy, terms, EULA): a plain page titled by what it is
for (const [path, title] of [['/docs/faqs.html', 'Frequently asked questions'], ['/privacy-policy', 'Privacy policy'],
  ['/terms-and-conditions', 'Terms and conditions'], ['/eula.html', 'End-user licence agreement']])
  app.get(path, (req, res) => res.type('html').send(`<!DOCTYPE html><html><head><title>${title}</title></head><body><h1>${title}</h1><p>${title} of WorldNoor.</p></body></html>`));
app.get('/hls/:file', (req, res) => { const s = db.streams[req.params.file.replace(/\.m3u8$/, '')];
  if (!s) return res.sendStatus(404);
  res.type('application/vnd.apple.mpegurl').send(`#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:2\n#EXT-X-MEDIA-SEQUENCE:0\n${s.ended ? '#EXT-X-ENDLIST\n' : ''}`) });
app.get('/files/:dir/:name', (req, res) => { const f = db.files[req.params.dir + '/' + req.params.name]; if (!f) return res.sendStatus(404); res.type(f.mimetype || 'application/octet-stream').send(f.buffer) });
app.use((req, res) => res.status(404).json({ action: req.path, meta: { code: 404, message: 'Unknown endpoint' }, data: null }));

// ---- Socket.IO: chat socket (query token) and SFU room signalling (query user_id), both on "/"
const server = http.createServer(app);
io = new Server(server, { allowEIO3: true, maxHttpBufferSize: 5e7 });
const transport = () => ({ id: crypto.randomUUID(), ice_parameters: { usernameFragment: rnd(8), password: rnd(16), iceLite: true }, ice_candidates: [],
  dtls_parameters: { role: 'auto', fingerprints: [{ algorithm: 'sha-256', value: crypto.randomBytes(32).toString('hex').toUpperCase().match(/../g).join(':') }] } });
io.on('connection', socket => {
  const q = socket.handshake.query, s = q.token && db.sessions.find(x => x.token === q.token), u = s ? user(s.user_id) : null, sfu = q.user_id;
  const host = `${socket.handshake.secure ? 'https' : 'http'}://${socket.handshake.headers.host}`;
  const on = (ev, fn, needUser = true) => socket.on(ev, (...a) => {
    const ack = typeof a[a.length - 1] === 'function' ? a.pop() : () => {};
    if (needUser && !u) return ack({ status: false, message: 'Unauthenticated' });
    base = host;
    try { fn(parse(a[0]), ack) } catch (e) { if (typeof e.code !== 'number') console.error(ev, e); ack({ status: false, message: e.message || 'Error' }) }
  });
  const toUser = (id, ev, d) => io.to('u' + id).emit(ev, d);
  const others = c => c.members.filter(id => id !== u.id);
  const chatOf = d => db.conversations.find(c => c.id == d.chatId && c.members.includes(u.id));
  const relay = ev => on(ev, d => { const c = chatOf(d), to = c ? others(c) : [int(d.connectedUserId)].filter(Boolean), call = db.calls[d.callId];
    // the caller reads the sender's photo and the call's kind from readyforcall and offer, which the app sends without them
    const held = ev === 'readyforcall' || ev === 'offer' ? { photoUrl: u.profile_image || '', isVideo: !!call?.isVideo } : {};
    if (ev === 'reject' && d.callId) delete db.calls[d.callId]; to.forEach(id => toUser(id, ev, { type: ev, callType: c?.type || 'single', ...held, ...d, connectedUserId: String(u.id), senderId: String(u.id) })) }); // the receiver finds the sender by connectedUserId
  if (u) socket.join('u' + u.id);
  if (sfu) socket.join('sfu' + sfu);

  // chat messages and groups
  on('new_message', d => {
    if (d.say_thanks_to_id) return notify(d.say_thanks_to_id, u, d.thanks_type || 'thanks', d.thanking_for_id);
    let c = d.conversation_id ? conv(d.conversation_id, u) : d.to_id && user(d.to_id) ? conversationWith(u.id, Number(d.to_id)) || newConversation('single', [u.id, d.to_id]) : fail(422, 'No conversation');
    if (!c.members.includes(u.id)) fail(403, 'You left this conversation');
    if (c.type === 'single' && blocked(u.id, others(c)[0])) fail(403, 'This conversation is blocked');
    const edit = d.mode === 'edit' && d.message_to_be_edited && db.messages.find(m => m.id == d.message_to_be_edited.m.id && m.author_id == u.id);
    let m;
    if (edit) m = Object.assign(edit, { body: d.body, mode: 'edit', updated: Date.now() });
    else {
      const files = arr(d.uploads).map(f => ({ id: nid('messagefile'), url: f.url, original_url: f.original_url || f.url, post_type: f.type || fileKind(f.url), thumbnail_url: f.thumbnail_url || null,
        name: f.name || null, size: f.size || null, time_duration: f.time_duration || null, has_speech_to_text: 0, speech_to_text: null }));
      m = { id: nid('message'), conversation_id: c.id, author_id: u.id, body: d.body || '', identifier: d.identifierString || '', at: Date.now(), updated: Date.now(), files,
        audio: d.audio_msg_url || null, duration: d.time_duration || null, type: d.type || (d.audio_msg_url ? 'audio' : files.length > 1 ? 'gallery' : files[0]?.post_type || 'text'),
        reply: int(d.replied_to_message_id), mode: d.mode || null, seenBy: [u.id] };
      if (!m.body && !files.length && !m.audio) fail(422, 'Empty message');
      db.messages.push(m);
    }
    c.updated = Date.now();
    c.members.forEach(id => toUser(id, 'new_message', { ...msg(m), conversation_type: c.type, conversation_name: c.name }));
  });
  on('markMessagesAsSeen', d => arr(d.m).forEach(id => { const m = db.messages.find(x => x.id == id);
    if (m && conv(m.conversation_id, u)) db.messages.filter(x => x.conversation_id == m.conversation_id && x.id <= m.id && !x.seenBy.includes(u.id)).forEach(x => x.seenBy.push(u.id)) }));
  on('delete_message', d => { const m = db.messages.find(x => x.id == d.message_id && x.author_id == u.id) || fail(404, 'Message not found');
    m.deleted = true; m.updated = Date.now(); conv(m.conversation_id, u).members.forEach(id => toUser(id, 'deleted_a_message', { conversation_id: m.conversation_id, message_id: m.id })) });
  on('new_comment', d => socket.broadcast.emit('new_comment', d));
  on('removeFromGroupConversation', (d, ack) => {
    const c = conv(d.conversation_id, u), who = Number(d.member_id || u.id);
    if (c.type !== 'group' || !c.members.includes(who)) return ack({ status: false, message: 'Not a member of this group' });
    if (who !== u.id && !c.admins.includes(u.id)) return ack({ status: false, message: 'Only admins can remove members' });
    const all = [...c.members];
    c.members = c.members.filter(id => id !== who); c.left.push(who); c.admins = c.admins.filter(id => id !== who);
    if (d.new_admin_id && c.members.includes(Number(d.new_admin_id))) c.admins.push(Number(d.new_admin_id));
    if (!c.admins.length && c.members.length) c.admins.push(c.members[0]);
    c.updated = Date.now(); all.filter(id => id !== u.id || who === u.id).forEach(id => toUser(id, 'userHasLeftConversation', { conversation_id: c.id, user_who_left: String(who) }));
    ack({ status: true, message: 'Success' });
  });
  on('addUserToGroupConversation', (d, ack) => { const c = conv(d.conversation_id, u);
    if (c.type !== 'group' || !c.members.includes(u.id)) return ack({ status: false, message: 'Not a member of this group' });
    const add = arr(d.member_ids).map(Number).filter(id => user(id) && !c.members.includes(id));
    c.members.push(...add); c.left = c.left.filter(id => !add.includes(id)); c.updated = Date.now();
    add.forEach(id => toUser(id, 'newUserAddedToConversation', convo(c, user(id)))); ack({ status: true, conversation_id: c.id, member_ids: add }) });
  on('groupConversationDataUpdated', d => { const c = conv(d.conversation_id, u);
    if (d.new_group_name) c.name = d.new_group_name; if (d.new_group_image) c.image = d.new_group_image;
    groupUpdate(c, u, { new_group_name: d.new_group_name || '', new_group_image: d.new_group_image || '' }) });
  on('notification', d => { const x = db.posts.find(y => y.post_id == (d.meta?.post_id ?? d.group_id));
    if (x && !db.notifications.some(n => n.sender_id == u.id && n.post_id == x.post_id && n.type === d.type)) notify(x.author_id, u, d.type, x.post_id) });
  on('get_live_stream_id', (d, ack) => { const id = rnd(8); db.streams[id] = { id, user_id: u.id, started: Date.now(), last_packet: null }; ack(id) });
  on('last_packet_sent_at', d => { const st = db.streams[d.session_id]; if (st && st.user_id == u.id) st.last_packet = Date.now() });
  on('didEnterBackground', () => { u.background = true }); on('didEnterForeground', () => { u.background = false });
  on('blockThisConversation', (d, ack) => { const id = Number(d.member_id), was = db.blocks.some(b => b.by == u.id && b.user_id == id && b.chat);
    db.blocks = db.blocks.filter(b => !(b.by == u.id && b.user_id == id && b.chat)); if (!was) db.blocks.push({ id: nid('block'), by: u.id, user_id: id, at: Date.now(), chat: true });
    toUser(id, was ? 'unblock_contact' : 'block_contact', { conversation_id: int(d.conversation_id), blocked_by: u.id }); ack({ status: true, is_blocked: !was }) });
  on('get_block_list', (d, ack) => { const list = db.blocks.filter(b => b.by == u.id).map(b => { const o = user(b.user_id);
    return { block_id: b.id, user_id: o.id, name: full(o), country: '', country_code: 0, phone: o.phone || '', profile_image: o.profile_image || '', hide_profile_picture: 0, formatted_phone: o.phone || '' } });
    ack({ data: list }); socket.emit('get_block_list', { data: list }) });

  // P2P and SFU call setup on the chat socket
  const ring = (c, type, call, isVideo) => others(c).forEach(id => toUser(id, 'newcall', { type, chatId: String(c.id), name: full(u), callId: call.id,
    connectedUserId: String(u.id), socketId: socket.id, sessionId: call.id, isVideo: !!isVideo, photoUrl: u.profile_image || '', callType: c.type, roomId: call.roomId }));
  on('newcall', (d, ack) => { const c = chatOf(d) || fail(404, 'Conversation not found'), id = rnd(8), call = db.calls[id] = { id, chatId: c.id, by: u.id, socket: socket.id, isVideo: d.isVideo };
    ring(c, 'newcall', call, d.isVideo); ack({ callStarted: true, chatId: String(c.id), callId: id }) });
  on('startNewCall', (d, ack) => { const c = chatOf(d) || fail(404, 'Conversation not found'), id = rnd(8);
    const call = db.calls[id] = { id, roomId: crypto.randomUUID(), chatId: c.id, by: u.id, socket: socket.id, isVideo: d.isVideo }; ring(c, 'startNewCall', call, d.isVideo);
    ack({ roomId: call.roomId, newSocket: true, callId: id }) });
  on('callAnswered', d => { const call = db.calls[d.callId]; if (call) call.answered = u.id; socket.to('u' + u.id).emit('callaccepted', { ...d, senderId: String(u.id) }) }); // the answerer's other devices stop ringing
  on('checkCallStatus', (d, ack) => { const call = Object.values(db.calls).find(x => x.chatId == d.chatId);
    ack({ chatId: String(d.chatId), started: !!call, callId: call?.id || null, roomId: call?.roomId || null, isVideo: call?.isVideo ? '1' : '0' }) });
  ['offer', 'answer', 'candidate', 'readyforcall', 'newcallreceived', 'reject', 'switchvideo', 'addtocall', 'toggle_group_mute'].forEach(relay);

  // SFU rooms: signalling only, transports carry no media
  const room = d => db.rooms[d.room_id] || fail(404, 'Room not found');
  const snap = (r, id) => ({ room_id: r.id, participants_ids: Object.keys(r.participants), participants: r.participants, available_producers: r.producers,
    user: r.participants[id]?.user || { id: Number(id) } });
  on('room:request-join', d => { const id = String(d.room_id || d.room?.id); let r = db.rooms[id];
    if (!r) { r = db.rooms[id] = { id, participants: {}, producers: {}, transports: {} }; socket.emit('room:created', { room_id: id }) }
    socket.join('room' + id); socket.data.room = id; socket.emit('room:can-make-connection', { room_id: id, router: { rtp_capabilities: ROUTER } }) }, false);
  on('room:joined', d => { const r = room(d); r.participants[d.user_id] = { id: String(d.user_id), user: d.user, is_video_on: String(d.is_video_on), is_audio_on: String(d.is_audio_on) };
    io.to('room' + r.id).emit('room:joined', snap(r, d.user_id)) }, false);
  on('room:get-post-join-data', (d, ack) => ack(snap(room(d), d.user_id)), false);
  on('room:create-transport', (d, ack) => { const r = room(d), t = transport(); r.transports[t.id] = { user_id: d.user_id, type: d.transport_type, name: d.connection_id }; ack({ transport: t }) }, false);
  on('room:connect-transport', d => { const t = room(d).transports[d.transport_id]; if (t) t.dtls = d.connect_parameters?.dtls_parameters }, false);
  on('room:produce-transport', (d, ack) => { const r = room(d), id = crypto.randomUUID();
    const pr = r.producers[id] = { id, transport_id: d.transport_id, user_id: Number(d.user_id), track_type: d.track_type, name: d.producer_name,
      kind: d.produce_parameters?.kind, rtp_parameters: d.produce_parameters?.rtp_parameters };
    ack({ id }); socket.to('room' + r.id).emit('room:new-producer', { user_id: pr.user_id, producer: pr }) }, false);
  on('room:consume-transport', (d, ack) => { const pr = room(d).producers[d.producer_id] || fail(404, 'Producer not found');
    const c = { id: crypto.randomUUID(), producer_id: pr.id, kind: pr.kind, rtp_parameters: pr.rtp_parameters, app_data: JSON.stringify({ track_type: pr.track_type, producer_name: pr.name, user_id: pr.user_id }) };
    ack({ ...c, consumer: c }) }, false);
  on('room:resume-consumer', () => {}, false);
  on('room:restart-ice', (d, ack) => ack({ ice_parameters: transport().ice_parameters }), false);
  on('room:video-switched', d => { const r = room(d), pa = r.participants[d.user_id]; if (pa) pa.is_video_on = d.is_video_on ? '1' : '0';
    socket.to('room' + r.id).emit('room:video-switched', { user_id: String(d.user_id), is_video_on: !!d.is_video_on }) }, false);
  const leave = (d, end) => { const r = room(d); delete r.participants[d.user_id];
    for (const [k, pr] of Object.entries(r.producers)) if (pr.user_id == d.user_id) delete r.producers[k];
    io.to('room' + r.id).emit('room:left', { user_id: String(d.user_id), room_id: r.id }); socket.leave('room' + r.id);
    if (end || !Object.keys(r.participants).length) { delete db.rooms[r.id]; for (const k in db.calls) if (db.calls[k].roomId === r.id) delete db.calls[k] } };
  on('room:left', d => leave(d), false); on('room:ended', d => leave(d, true), false);
  on('room:reconnected', d => socket.to('room' + room(d).id).emit('room:reconnected', { user_id: String(d.user_id), room_id: d.room_id }), false);
  socket.on('disconnect', () => { const id = socket.data.room;
    for (const k in db.calls) if (db.calls[k].socket === socket.id && !db.calls[k].roomId) delete db.calls[k];
    if (sfu && id && db.rooms[id]?.participants[sfu]) socket.to('room' + id).emit('room:reconnecting', { user_id: String(sfu), room_id: id }) });
});

const PORT = Number(process.env.PORT) || 8099;
server.listen(PORT, '127.0.0.1', () => console.log(`servers stand-in on http://127.0.0.1:${PORT}`));
