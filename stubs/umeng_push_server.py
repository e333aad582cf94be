# Stand-in for Umeng's push API server: checks the signature and the message of POST /api/send.
import hashlib
import json
import sys
from http.server import BaseHTTPRequestHandler, HTTPServer

URL = "http://msg.umeng.com/api/send"
SECRET = sys.argv[2]


class Handler(BaseHTTPRequestHandler):
    def do_POST(self):
        body = self.rfile.read(int(self.headers["Content-Length"])).decode()
        sign = hashlib.md5(("POST" + URL + body + SECRET).encode()).hexdigest()
        message = json.loads(body)["payload"]["body"]
        ok = self.path == URL + "?sign=" + sign and message["title"] and message["text"]
        ret = "SUCCESS" if ok else "FAIL"
        print(ret, body, flush=True)
        self.send_response(200)
        self.end_headers()
        self.wfile.write(json.dumps({"ret": ret}).encode())


HTTPServer(("127.0.0.1", int(sys.argv[1])), Handler).serve_forever()
