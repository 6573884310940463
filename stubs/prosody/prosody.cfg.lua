-- Stand-in for the app's XMPP server (an Openfire-style server at AppConfig.xmppHost):
-- Debian's prosody, loopback only, plain SASL allowed, in-band registration from loopback
-- (the stand-in backend creates each user's account), MUC rooms created on join, with history.
-- start.sh writes data_path, pidfile and log in front of this file.

interfaces = { "127.0.0.1" }
c2s_ports = { 5222 }
s2s_ports = { }
component_ports = { }
http_ports = { }
https_ports = { }
run_as_root = true -- the CI runs as root; prosody refuses root without this

modules_enabled = { "roster", "saslauth", "disco", "private", "vcard", "version", "time",
    "ping", "register", "offline", "posix" }
modules_disabled = { "s2s", "tls" }

c2s_require_encryption = false
s2s_require_encryption = false
allow_unencrypted_plain_auth = true
authentication = "internal_plain"
storage = "internal"

-- in-band registration, only from loopback, without throttling
allow_registration = true
registration_whitelist = { "127.0.0.1", "::1" }
whitelist_registration_only = true
min_seconds_between_registrations = 0

-- the XMPP domain follows AppConfig.xmppHost
VirtualHost "127.0.0.1"

Component "conference.127.0.0.1" "muc"
    modules_enabled = { "muc_mam" }
    restrict_room_creation = false
    muc_room_locking = false
    muc_room_default_public = true
    muc_room_default_persistent = true
    muc_room_default_members_only = false
    muc_room_default_moderated = false
    muc_room_default_history_length = 20
    max_history_messages = 50
    muc_log_by_default = true
    muc_log_all_rooms = true
