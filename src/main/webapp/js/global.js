// The global script of the toolbox pages: the helpers that the pages call.

// A whole number, optionally signed.
function isInt(value) {
    return /^[-+]?[0-9]+$/.test(String(value));
}

// A whole number of zero or more.
function isNonNegativeInt(value) {
    return /^[0-9]+$/.test(String(value));
}

// An SNMP community name: printable ASCII without spaces, or empty (the masked "unchanged" value too).
function isValidSNMPString(value) {
    return /^[\x21-\x7e]*$/.test(String(value));
}

// A fax number: digits with the dialing characters ( ) - + , * # and spaces, at least one digit.
function isValidFaxNumber(value) {
    return /^[0-9()\-+,*# ]+$/.test(String(value)) && /[0-9]/.test(String(value));
}

// The invalid fax number alert: the message, the hint and the allowed characters, one a line.
function invalidFaxNumAlert(message, hint, allowedChars) {
    alert(message + "\n" + hint + "\n" + allowedChars);
}

// A password starts with a letter or a digit.
function isValidSimplePWFirstChar(ch) {
    return /^[A-Za-z0-9]$/.test(String(ch));
}

// A password is made of printable ASCII characters without spaces.
function isValidSimplePWString(value) {
    return /^[\x21-\x7e]*$/.test(String(value));
}

function goBack() {
    history.back();
}

// Opens a documentation page in its own window.
function openDocWindow2(url) {
    var docWindow = window.open(url, "toolboxDoc", "width=640,height=480,resizable=yes,scrollbars=yes");
    if (docWindow)
        docWindow.focus();
}
